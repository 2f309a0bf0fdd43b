package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The field's text, first as it stands, then after every change.
 */
fun EditText.textChanges(): Flow<String> = callbackFlow {
    // Lives only while the flow is collected.
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // trySend never suspends the UI thread; if the collector falls behind far enough to
            // fill the buffer, the text is dropped.
            trySend(s.toString())
        }
    }
    addTextChangedListener(watcher)
    // Sent only once the watcher is on, so a change made while the collector starts is not lost.
    trySend(text.toString())
    // Keeps the flow open until the collector cancels, then detaches the watcher from the field.
    awaitClose { removeTextChangedListener(watcher) }
}
