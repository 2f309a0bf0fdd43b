/*
 * Keeps the preset tabs in step with the speed bar. When the user releases it, the three current
 * bar values are matched to a preset and that tab is selected.
 */
package app.feature.config.pin

import android.widget.SeekBar

internal class SpeedSeekBarListener(
    private val owner: MotorTuningFragment
) : SeekBar.OnSeekBarChangeListener {

    private var progress = 0

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            this.progress = progress
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Example: releasing at 80 with torque 50 and agility 30 matches TOUR and selects index 3;
        // an unmatched mix selects OWN, index 4.
        owner.vb.presetTabLayout.selectTab(
            index = MotorTuningFragment.DrivingPreset.findPreset(
                seekBar.progress,
                owner.vb.sbTorque.progress,
                owner.vb.sbAgility.progress
            ).ordinal
        )
    }
}
