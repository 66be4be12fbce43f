// Stands in for the Open Measurement SDK's device-volume calculator (audio.volume.VolumeCalculator): VolumeObserver
// holds one as volumeCalculator, and getCurrentVolume inlines its current-over-max calculation, keeping only the null
// check on it.
package audio.volume

class VolumeCalculator
