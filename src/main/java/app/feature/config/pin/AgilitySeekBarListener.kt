package app.feature.config.pin

import android.widget.SeekBar

/**
 * Reselects the preset tab after the agility slider is released.
 */
class AgilitySeekBarListener(private val owner: HostFragment) :
    SeekBar.OnSeekBarChangeListener {

    /**
     * Only user drags change this, so it stays 0 until the first drag. onStopTrackingTouch reads
     * bar.progress instead.
     */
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
        with(owner.vb) {
            // Own value goes in the third argument, unlike the torque listener which fills the
            // second.
            val preset = DrivingPreset.findPreset(sliderTwo.progress, sliderThree.progress, bar.progress)
            presetTabLayout.selectTab(preset.ordinal)
        }

    }

}
