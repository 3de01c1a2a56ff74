/*
 * Resumes the preview session through the view model's session delegate.
 */
package redact

import dev.redact.axe.redaction.view.running.preview.PreviewViewModel

public class PreviewResumeAction(private val model: PreviewViewModel) {

    public suspend fun run() {
        model.sessionDelegate.resume()
    }
}
