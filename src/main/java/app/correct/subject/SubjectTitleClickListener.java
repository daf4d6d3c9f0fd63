/*
 * Click handler that leaves the export view. It sets the activity title from the fragment's
 * subject_name argument, hides the empty-view stub and shows the title bar's left icon again.
 * getArguments() must be non-null, or the click throws.
 */
package app.correct.subject;

import android.view.View;

import app.databinding.CorrectFragmentBinding;

public final class SubjectTitleClickListener implements View.OnClickListener {
    public final CorrectSubjectFragment subjectFragment;

    public SubjectTitleClickListener(CorrectSubjectFragment subjectFragment) {
        this.subjectFragment = subjectFragment;
    }

    @Override
    public final void onClick(View view) {
        subjectFragment.activity.setTitle(subjectFragment.getArguments().getString("subject_name"));
        ((CorrectFragmentBinding) subjectFragment.bindingView).emptyViewStub.getRoot().setVisibility(View.GONE);
        subjectFragment.titleBar.setLeftSrcVisible(true);
    }
}
