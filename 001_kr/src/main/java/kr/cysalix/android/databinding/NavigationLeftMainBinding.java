/*
 * Exposes the 34 views of the navigation_left_main layout as public final fields and creates
 * bindings for that layout through static factories. inflate with a parent and an attach flag
 * supplies DataBindingUtil's default component to the deprecated overload. That overload passes
 * R.layout.navigation_left_main to ViewDataBinding.inflateInternal. bind wraps a view tree that
 * already exists, again with the default component, and casts the base result to this type. The
 * fields are set once, in the constructor a subclass calls after locating each view.
 */
package kr.cysalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.cysalix.android.R;

/**
 * Binding of navigation_left_main.
 */
public abstract class NavigationLeftMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView academyButton;
    @NonNull
    public final android.widget.TextView atomButton;
    @NonNull
    public final android.widget.TextView authorNameText;
    /**
     * A plain ImageView, whereas profileImage uses the CircleImageView class.
     */
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.TextView centurionButton;
    @NonNull
    public final android.widget.TextView classButton;
    @NonNull
    public final android.widget.TextView clubTagButton;
    @NonNull
    public final android.widget.TextView collectionButton;
    @NonNull
    public final android.widget.TextView crewbiButton;
    @NonNull
    public final android.widget.TextView deepFeedButton;
    @NonNull
    public final android.widget.TextView desktopButton;
    @NonNull
    public final android.widget.TextView entranceTagButton;
    @NonNull
    public final android.widget.TextView epioptimusButton;
    @NonNull
    public final android.widget.TextView iminText;
    @NonNull
    public final android.widget.TextView livingTagButton;
    @NonNull
    public final android.widget.TextView logoutButton;
    @NonNull
    public final android.widget.TextView memoButton;
    /**
     * The only LinearLayout among these fields. The implementation reads it from slot 1 of its id
     * table.
     */
    @NonNull
    public final android.widget.LinearLayout menuList;
    @NonNull
    public final android.widget.TextView myTagButton;
    @NonNull
    public final android.widget.TextView myTagListButton;
    @NonNull
    public final android.widget.TextView myTagSettingButton;
    @NonNull
    public final android.widget.TextView personalPolicy;
    @NonNull
    public final android.widget.TextView playButton;
    @NonNull
    public final android.widget.TextView popluarTagButton;
    @NonNull
    public final android.widget.TextView popluarTagMoreButton;
    /**
     * Typed as de.hdodenhof CircleImageView rather than a platform ImageView, so code that sets
     * images on it works with that class.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull
    public final android.widget.TextView recommendPostsButton;
    /**
     * The only EditText here. Every other text field is a read-only TextView type, so input typed
     * by the user is read from this view.
     */
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final android.widget.TextView settingButton;
    @NonNull
    public final android.widget.TextView studyTagButton;
    @NonNull
    public final android.widget.TextView tutorButton;
    @NonNull
    public final android.widget.TextView twoSistersButton;
    @NonNull
    public final android.widget.TextView writeButton;
    @NonNull
    public final android.widget.TextView youthProtectionPolicy;

    /**
     * The 34 view parameters follow the alphabetical order of the field names, not their order in
     * the layout. A subclass must pass each view in exactly this position. Swapping two TextViews
     * would still compile and would attach each button field to the other view.
     */
    protected NavigationLeftMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView academyButton, android.widget.TextView atomButton, android.widget.TextView authorNameText, android.widget.ImageView badgeImage, android.widget.TextView centurionButton, android.widget.TextView classButton, android.widget.TextView clubTagButton, android.widget.TextView collectionButton, android.widget.TextView crewbiButton, android.widget.TextView deepFeedButton, android.widget.TextView desktopButton, android.widget.TextView entranceTagButton, android.widget.TextView epioptimusButton, android.widget.TextView iminText, android.widget.TextView livingTagButton, android.widget.TextView logoutButton, android.widget.TextView memoButton, android.widget.LinearLayout menuList, android.widget.TextView myTagButton, android.widget.TextView myTagListButton, android.widget.TextView myTagSettingButton, android.widget.TextView personalPolicy, android.widget.TextView playButton, android.widget.TextView popluarTagButton, android.widget.TextView popluarTagMoreButton, de.hdodenhof.circleimageview.CircleImageView profileImage, android.widget.TextView recommendPostsButton, android.widget.EditText searchEditText, android.widget.TextView settingButton, android.widget.TextView studyTagButton, android.widget.TextView tutorButton, android.widget.TextView twoSistersButton, android.widget.TextView writeButton, android.widget.TextView youthProtectionPolicy) {
        // _localFieldCount sizes the base class's table of observed fields. The implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored once. Because the fields are final, a different view tree needs
        // a new binding object.
        this.academyButton = academyButton;
        this.atomButton = atomButton;
        this.authorNameText = authorNameText;
        this.badgeImage = badgeImage;
        this.centurionButton = centurionButton;
        this.classButton = classButton;
        this.clubTagButton = clubTagButton;
        this.collectionButton = collectionButton;
        this.crewbiButton = crewbiButton;
        this.deepFeedButton = deepFeedButton;
        this.desktopButton = desktopButton;
        this.entranceTagButton = entranceTagButton;
        this.epioptimusButton = epioptimusButton;
        this.iminText = iminText;
        this.livingTagButton = livingTagButton;
        this.logoutButton = logoutButton;
        this.memoButton = memoButton;
        this.menuList = menuList;
        this.myTagButton = myTagButton;
        this.myTagListButton = myTagListButton;
        this.myTagSettingButton = myTagSettingButton;
        this.personalPolicy = personalPolicy;
        this.playButton = playButton;
        this.popluarTagButton = popluarTagButton;
        this.popluarTagMoreButton = popluarTagMoreButton;
        this.profileImage = profileImage;
        this.recommendPostsButton = recommendPostsButton;
        this.searchEditText = searchEditText;
        this.settingButton = settingButton;
        this.studyTagButton = studyTagButton;
        this.tutorButton = tutorButton;
        this.twoSistersButton = twoSistersButton;
        this.writeButton = writeButton;
        this.youthProtectionPolicy = youthProtectionPolicy;
    }

    /**
     * Fills in the default component so callers need not pass one. The result is the same as the
     * four-argument call with that component.
     */
    @NonNull
    public static NavigationLeftMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavigationLeftMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed navigation_left_main layout into or against root and
        // returns the binding attached to the new tree.
        return ViewDataBinding.<NavigationLeftMainBinding>inflateInternal(inflater, R.layout.navigation_left_main, root, attachToRoot, component);
    }

    /**
     * This class declares no component-taking bind overload. The default component is passed
     * straight to ViewDataBinding.bind.
     */
    @NonNull
    public static NavigationLeftMainBinding bind(@NonNull View view) {
        // ViewDataBinding.bind returns the base type, and the cast narrows it to this binding.
        return (NavigationLeftMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.navigation_left_main);
    }
}
