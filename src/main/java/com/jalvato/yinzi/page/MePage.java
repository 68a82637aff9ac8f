/*
 * Builds the account section from the section_me layout. It shows the current account's phone
 * number and links four rows and the profile image to their pages. It attaches a WeChat
 * authorization request to the loginout text and starts loading the current user with two
 * callbacks.
 */
package com.jalvato.yinzi.page;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvato.core.BaseFragment;
import com.jalvato.yinzi.R;
import com.jalvato.yinzi.api.Account;

public class MePage extends BaseFragment {

    private RelativeLayout aboutLayout;
    private RelativeLayout systemSettingLayout;
    private RelativeLayout accountSettingLayout;
    private RelativeLayout feedbackLayout;
    private ImageView myInfoImage;
    private TextView logoutButton;
    private TextView phoneText;

    public MePage() {
        layoutId = R.layout.section_me;
    }

    @Override
    public void onInitView() {

        aboutLayout = (RelativeLayout) findView(R.id.r5);
        accountSettingLayout = (RelativeLayout) findView(R.id.r3);
        systemSettingLayout = (RelativeLayout) findView(R.id.r4);
        feedbackLayout = (RelativeLayout) findView(R.id.r6);
        myInfoImage = (ImageView) findView(R.id.myInfo);
        logoutButton = (TextView) findView(R.id.loginout);
        phoneText = (TextView) findView(R.id.tel);
        // Account.currentAccount must be set before this view is set up, or reading phone throws
        // NullPointerException.
        phoneText.setText(Account.currentAccount.phone);

        bindPageLinkWithId(aboutLayout, Page_About.class, 3);
        // The account row and the system row both open Page_Setting.
        bindPageLinkWithId(accountSettingLayout, Page_Setting.class, 3);
        bindPageLinkWithId(systemSettingLayout, Page_Setting.class, 3);
        bindPageLinkWithId(feedbackLayout, Page_Feedback.class, 3);
        bindPageLinkWithId(myInfoImage, Page_MyInfo.class, 3);

        // Tapping loginout sends a WeChat authorization request through WeChatLoginListener.
        logoutButton.setOnClickListener(new WeChatLoginListener(this));
        // MeInitCallback goes first and MeUpdateCallback second; neither changes the page when
        // called.
        Account.loadCurrentUser(new MeInitCallback(this), new MeUpdateCallback(this));
    }

}
