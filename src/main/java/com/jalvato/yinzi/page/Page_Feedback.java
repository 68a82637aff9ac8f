/*
 * Shows the feedback form. It binds four input fields and the commit button, sets the title and
 * back button, and hands this page to the submit listener.
 */
package com.jalvato.yinzi.page;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvato.core.BaseActivity;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.control.Topbar;

public class Page_Feedback extends BaseActivity {

    private Topbar topbar;
    /**
     * These inputs are package-private, so the same-package submit listener holding this page can
     * read them directly.
     */
    EditText nameInput, emailInput, phoneInput, feedbackInput;
    private TextView commitButton;

    public Page_Feedback()
    {
        layoutRes = R.layout.page_feedback;
    }

    @Override
    public void onAfterCreate() {
        topbar = (Topbar)findViewById(R.id.topbar);
        nameInput = (EditText)findViewById(R.id.name);
        // The phone and e-mail inputs are looked up in a different order from their declaration.
        // Only the id each one is bound to matters.
        phoneInput = (EditText)findViewById(R.id.phoneNumber);
        emailInput = (EditText)findViewById(R.id.e_mail);
        feedbackInput = (EditText)findViewById(R.id.feedbackText);
        commitButton = (TextView)findViewById(R.id.commit);

        topbar.setTopbar("反馈");
        topbar.backButton.setVisibility(View.VISIBLE);
        topbar.backButton.setOnClickListener(new FeedbackClickListener(this));

        // Submission is handled entirely by FeedbackSubmitListener, so this page itself does no
        // input checking.
        commitButton.setOnClickListener(new FeedbackSubmitListener(this));
    }
}
