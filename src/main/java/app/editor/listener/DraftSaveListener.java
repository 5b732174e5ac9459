/*
 * Receives the rich editor's current HTML and turns it into a draft save. It reads the title
 * field, derives plain text from non-blank HTML, and stops if both the text and the title are
 * blank. Otherwise it fills the editor's Content with the body, title, type, timestamp, language,
 * idempotency key and author. It then pushes a ContentInput carrying the edit mode into the view
 * model's inputLiveData and refreshes the options menu. The author comes from editor.presenter,
 * which EditorAuthorObserver fills in.
 */
package app.editor.listener;

import app.content.ui.ViewUtilsKt;
import app.editor.content2.ContentInput;
import app.editor.content2.ContentViewModel;
import app.core.ui.editor.model.EditorViewModel;
import app.profile.model.CurrentUserHandle;
import app.ui.binding.RichEditorBinding;
import app.util.CoroutineUtils;

import com.lorredex.domain.content.Author;
import com.lorredex.domain.content.Content;
import com.lorredex.domain.content.Language;
import com.lorredex.ui.editor.screen.GeneralEditor;

import java.util.Objects;
import java.util.UUID;

public final class DraftSaveListener implements net.dankito.richtexteditor.callback.GetCurrentHtmlCallback
{
    public final GeneralEditor editor;
    
    public DraftSaveListener(final GeneralEditor editor) {
        this.editor = editor;
    }
    
    @Override
    public final void htmlRetrieved(final String html) {
        final GeneralEditor editor = this.editor;
        final RichEditorBinding binding = editor.binding;
        // Throws NullPointerException if the binding has not been set yet, before any save work
        // starts.
        Objects.requireNonNull(binding);
        final String title = binding.editorTitleEt.getText().toString();
        String plainText;
        if (!kotlin.text.StringsKt.isBlank(html)) {
            plainText = ViewUtilsKt.parseHtmlBody(html);
        }
        else {
            // Blank HTML skips parsing, leaving plainText null, so the save then depends on the
            // title alone.
            plainText = null;
        }
        // Only save when either the body text or the title is non-blank
        if ((plainText != null && !kotlin.text.StringsKt.isBlank(plainText)) || !kotlin.text.StringsKt.isBlank(title)) {
            // The Content is created on first save and reused afterwards, so later saves update
            // the same object.
            if (editor.content == null) {
                editor.content = new Content();
            }
            final Content content = editor.content;
            if (content != null) {
                content.setDraft(true);
                content.setMainContent(html);
                content.setTitle(title);
                content.setPlainTextContent(plainText);
                content.setContentType(CoroutineUtils.toContentType(editor.contentType));
                content.setLastModified(System.currentTimeMillis());
                final Language language = editor.language;
                if (language != null) {
                    content.setLang(language);
                }
                final String idempotencyKey = content.getIdempotencyKey();
                // The key is generated only once, so repeated saves of the same content reuse it.
                if (idempotencyKey == null || kotlin.text.StringsKt.isBlank(idempotencyKey)) {
                    content.setIdempotencyKey(UUID.randomUUID().toString());
                }
                // An author counts as missing when it is null or its handle id is 0. With no
                // presenter yet, an Author with none of these fields set is still attached.
                if (content.getAuthor() == null || content.getAuthor().getAuthorHandleId() == 0L) {
                    final Author author = new Author();
                    final CurrentUserHandle presenter = editor.presenter;
                    if (presenter != null) {
                        author.setAuthorHandleId(presenter.handleId);
                        author.setAuthorName(presenter.fullName);
                        author.setAuthorHandle(presenter.handleText);
                        author.setProfilePhotoUrl(presenter.profileImgUrl);
                        author.setAuthorAboutMe(presenter.aboutYou);
                    }
                    content.setAuthor(author);
                }
                final Object[] args = { editor.content };
                timber.log.Timber.d("[saveDraft] ==>%s", args);
                final EditorViewModel viewModel = editor.getViewModel();
                final int editMode = editor.editMode;
                // The third ContentInput argument is always true for this path.
                viewModel.inputLiveData.setValue(new ContentInput(content, editMode, true));
            }
            // Runs only when something was saved, so a blank editor leaves the menu as it was.
            editor.invalidateOptionsMenu();
        }
    }
}
