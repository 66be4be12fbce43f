// Stands in for the Open Measurement SDK's volume tracker (tracking.VolumeTracker): the last volume and the session registry it reports to.
package tracking

import audio.volume.VolumeListener

class VolumeTracker : VolumeListener {
    @JvmField
    var volume = 0f

    @JvmField
    var registry: SessionRegistry? = null
}
