/*
 * When the user releases the bar, it finds the DrivingPreset matching three slider positions and
 * selects that preset's tab. This bar's value fills findPreset's second argument, between
 * sliderTwo and sliderOne.
 */
package app.feature.config.pin

import android.widget.SeekBar

class TorqueSeekBarListener(private val owner: HostFragment) :
    SeekBar.OnSeekBarChangeListener {

    var progress = 0

    override fun onStartTrackingTouch(bar: SeekBar) {
        // no op
    }


    override fun onProgressChanged(
        bar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        if (fromUser) {
            this.progress = progress
        }
    }

    override fun onStopTrackingTouch(bar: SeekBar) {
        with (owner.vb) {
            val preset = DrivingPreset.findPreset(sliderTwo.progress, bar.progress, sliderOne.progress)
            presetTabLayout.selectTab(preset.ordinal)
        }

    }
}
