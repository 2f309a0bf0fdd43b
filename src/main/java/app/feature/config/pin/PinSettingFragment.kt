/*
 * Lets the user draw a PIN pattern on a grid of nine digit views. onCreateView attaches a
 * PinDigitClickListener to each digit and hooks three view-model streams to observers.
 * updatePinHighlight lights the newest digit and records its centre as a point on the LineDrawer
 * canvas, where each pair of points becomes an edge. clearPinHighlights resets the canvas, the
 * digits and the continue button. onCreateView must run first, since it sets vb, binding and pins,
 * which the other methods read.
 */
package app.feature.config.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.ui.base.BaseDialogFragment
import app.ui.binding.PinSettingBinding
import com.lorverex.mystromer.common.views.LineDrawer
import com.lorverex.mystromer.feature.profile.DetailViewActivity

class PinSettingFragment : BaseDialogFragment() {

    override val viewModel: PinSettingViewModel by viewModels {
        PinSettingViewModelFactory(this)
    }

    /**
     * Holds the same binding object as binding; being lateinit, it cannot be read before
     * onCreateView.
     */
    lateinit var vb: PinSettingBinding

    // The Java observers read the binding through this field
    @JvmField
    var binding: PinSettingBinding? = null

    /**
     * Only acts when the host is a DetailViewActivity; in any other activity the call does
     * nothing.
     */
    fun setToolbarTitle(titleRes: Int) {
        val activity = this.activity
        if (activity is DetailViewActivity) {
            activity.vb.toolbarBinding.title.setText(titleRes)
        }
    }

    /**
     * The last digit of pinsToDraw is highlighted; an empty set clears all highlights instead.
     */
    fun updatePinHighlight(pinsToDraw: LinkedHashSet<Int>, enableContinue: Boolean) {
        with(vb) {
            stbtnContinue.isEnabled = enableContinue
            ldDrawingArea.isEnabled = true
            // A LinkedHashSet keeps insertion order, so its last element is the digit entered most
            // recently; it must be a key from 1 to 9, because getValue throws for any other.
            when (val nextDigit = pinsToDraw.lastOrNull()) {
                null -> clearPinHighlights()
                else -> {
                    with(pins.getValue(nextDigit)) {
                        isActivated = true
                        // Both window positions are read so the pin's centre lands in canvas
                        // coordinates: a 100x100 pin at (300, 500) over a canvas at (0, 200) gives
                        // the point (350, 350).
                        val pinOffset = IntArray(2)
                        getLocationInWindow(pinOffset)
                        val canvasOffset = IntArray(2)
                        vb.ldDrawingArea.getLocationInWindow(canvasOffset)
                        ldDrawingArea.points.add(
                            android.graphics.Point(
                                pinOffset[0] - canvasOffset[0] + measuredWidth / 2,
                                pinOffset[1] - canvasOffset[1] + measuredHeight / 2
                            )
                        )
                        // Once two points exist they become one edge, and dropping the older point
                        // leaves the newest as the start of the next edge.
                        if (ldDrawingArea.points.size == 2) {
                            with(ldDrawingArea) {
                                val first = points.first()
                                lines.add(LineDrawer.Edge(first, points.last()))
                                points.remove(first)
                                interpolator = DecelerateInterpolator()
                                invalidate()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The canvas stays enabled for new input while continue stays disabled until
     * updatePinHighlight passes enableContinue as true.
     */
    fun clearPinHighlights() {
        with(vb) {
            ldDrawingArea.isEnabled = true
            stbtnContinue.isEnabled = false
            with(ldDrawingArea) {
                points.clear()
                lines.clear()
                invalidate()
            }
            pins.values.forEach { pinView ->
                pinView.isActivated = false
            }
        }
    }

    /**
     * Maps each digit to its view and is filled in onCreateView.
     */
    lateinit var pins: Map<Int, TextView>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = PinSettingBinding.inflate(layoutInflater)
        binding = vb
        setHasOptionsMenu(true)

        pins = mapOf(
            1 to vb.btnPin1,
            2 to vb.btnPin2,
            3 to vb.btnPin3,
            4 to vb.btnPin4,
            5 to vb.btnPin5,
            6 to vb.btnPin6,
            7 to vb.btnPin7,
            8 to vb.btnPin8,
            9 to vb.btnPin9
        )

        // Each digit gets its own listener instance, all holding this fragment.
        for (pinView in pins.values) {
            pinView.setOnClickListener(PinDigitClickListener(this))
        }

        // Tied to viewLifecycleOwner, these observers stop once the fragment's view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ViewStateObserver(this))
        viewModel.status.observe(viewLifecycleOwner, SubmitButtonObserver(this))
        viewModel.submitError.observe(viewLifecycleOwner, SubmitErrorObserver(this))

        return vb.root
    }

    /**
     * The toolbar's home arrow closes the whole activity; returning false leaves every other item
     * to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().finish()
                true
            }
            else -> false
        }
    }

    companion object {
        const val INITIAL_PIN_INDEX = 0
    }
}
