// Stands in for the Open Measurement SDK's device-volume listener (audio.volume.VolumeListener), the target VolumeObserver notifies.
package audio.volume

interface VolumeListener
