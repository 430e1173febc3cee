/*
 * Builds the left navigation drawer: onCreateView inflates a data-bound layout, and onViewCreated
 * fills the profile header and gives each button a listener that opens a fixed web address through
 * Navigator.openUrl. The header is filled from the app-wide UserEntity held by App, and
 * refreshView is public so a host can fill it again after that entity changes. Logout is the one
 * action that asks for confirmation; it clears cookies before opening the login page. The search
 * field sends a percent-encoded query and then empties itself. Every method reads mBinding, so
 * none of them may run before onCreateView has set it.
 */
package kr.cysalix.android.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kr.cysalix.android.App;
import kr.cysalix.android.R;
import kr.cysalix.android.data.models.UserEntity;
import kr.cysalix.android.databinding.NavigationLeftMainBinding;
import kr.cysalix.android.domain.repository.UserInfo;
import kr.cysalix.android.ui.helpers.OrbiImageHelper;
import kr.cysalix.android.ui.listener.EditTextSearchListener;
import kr.cysalix.android.ui.managers.CookiesManager;
import kr.cysalix.android.ui.navigator.Navigator;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

/**
 * 왼쪽 날개
 */
@Deprecated
public class LeftWingFragment extends Fragment {

    private static final String TAG = LeftWingFragment.class.getSimpleName();
    /**
     * Set in onCreateView and read by initView, refreshView and every click listener; calling
     * refreshView before the view exists would throw on this null field.
     */
    private NavigationLeftMainBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.navigation_left_main, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView, so the binding is set when initView reads it.
        initView();
    }

    /**
     * Fills the header first and then registers the listeners; each lambda calls getActivity()
     * when it is clicked, not when it is registered, so it gets whichever activity hosts the
     * fragment at that moment.
     */
    private void initView() {
        refreshView();
        mBinding.profileImage.setOnClickListener(v -> {
            // 프로필
            int imin = UserInfo.getUserImin(getContext());
            Navigator.openUrl(getActivity(), "https://portal.example/profile/" + imin);
        });
        mBinding.playButton.setOnClickListener(v -> {
            // 오비챗
            Navigator.openUrl(getActivity(), "https://portal.example/l?url=https://portal.example/api/v1/chat-webview");
        });
        mBinding.memoButton.setOnClickListener(v -> {
            // 쪽지
            Navigator.openUrl(getActivity(), "https://portal.example/l?url=https://portal.example/play/private");
        });
        mBinding.settingButton.setOnClickListener(v -> {
            // 암구호
            Navigator.openUrl(getActivity(), "https://portal.example/my/setting");
        });
        mBinding.writeButton.setOnClickListener(v -> {
            // 글쓰기
            Navigator.openUrl(getActivity(), "https://portal.example/write");
        });
        mBinding.recommendPostsButton.setOnClickListener(v -> {
            // 오늘의 추천
            Navigator.openUrl(getActivity(), "https://portal.example/list/tag/추천");
        });
        mBinding.collectionButton.setOnClickListener(v -> {
            // 매그넷 컬렉션
            Navigator.openUrl(getActivity(), "https://portal.example/list");
        });
        mBinding.studyTagButton.setOnClickListener(v -> {
            // 학습태그
            Navigator.openUrl(getActivity(), "https://portal.example/list/tag/group/학습");
        });
        mBinding.entranceTagButton.setOnClickListener(v -> {
            // 입시태그
            Navigator.openUrl(getActivity(), "https://portal.example/list/tag/group/입시");
        });
        mBinding.livingTagButton.setOnClickListener(v -> {
            // 생활태그
            Navigator.openUrl(getActivity(), "https://portal.example/list/tag/group/생활");
        });
        mBinding.clubTagButton.setOnClickListener(v -> {
            // 클럽태그
            Navigator.openUrl(getActivity(), "https://portal.example/list/tag/group/클럽");
        });
        mBinding.deepFeedButton.setOnClickListener(v -> {
            // Deep 피드
            Navigator.openUrl(getActivity(), "https://portal.example/list/hot");
        });
        mBinding.myTagButton.setOnClickListener(v -> {
            // 마이태그
            Navigator.openUrl(getActivity(), "https://portal.example/list/tag/my");
        });
        mBinding.myTagListButton.setOnClickListener(v -> {
            // 태그 목록
        });
        mBinding.myTagSettingButton.setOnClickListener(v -> {
            // 태그 설정
            Navigator.openUrl(getActivity(), "https://portal.example/my/tag/category");
        });
        mBinding.popluarTagButton.setOnClickListener(v -> {
            // 인기 태그
            Navigator.openUrl(getActivity(), "https://portal.example/list/tag/popular");
        });
        mBinding.popluarTagMoreButton.setOnClickListener(v -> {
            // 더 보기
        });
        mBinding.atomButton.setOnClickListener(v -> {
            // Atom
            Navigator.openUrl(getActivity(), "https://portal.example/l?url=https://learning.example");
        });
        mBinding.classButton.setOnClickListener(v -> {
            // 오비클래스
            Navigator.openUrl(getActivity(), "https://portal.example/l?url=https://i.class.portal.example");
        });
        mBinding.crewbiButton.setOnClickListener(v -> {
            // 크루비(트랙)
            Navigator.openUrl(getActivity(), "https://studygroup.example/");
        });
        mBinding.twoSistersButton.setOnClickListener(v -> {
            // 두자매(비트)
            Navigator.openUrl(getActivity(), "https://portal.example/l?url=https://tutoring.example/");
        });
        mBinding.academyButton.setOnClickListener(v -> {
            // 아카데미(커넥)
            Navigator.openUrl(getActivity(), "https://academy.portal.example");
        });
        mBinding.tutorButton.setOnClickListener(v -> {
            // 탐사
            Navigator.openUrl(getActivity(), "https://portal.example/l?url=https://tutor.portal.example/");
        });
        // The negative button gets a null listener, so it only dismisses the dialog; only the
        // positive button changes anything.
        mBinding.logoutButton.setOnClickListener(v -> {
            // 로그아웃
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.logout_confirm)
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        // Cookies are cleared before the login page opens, so that page does not
                        // see the old session's cookies.
                        CookiesManager.getInstance().clearCookies(getContext());
                        Navigator.openUrl(getActivity(), "https://login.portal.example/user/login?url=https://a.portal.example");
                    })
                    .create()
                    .show();
        });
        mBinding.desktopButton.setOnClickListener(v -> {
            // PC 버전으로 보기
            Navigator.openUrl(getActivity(), "https://portal.example/orbi16/?force_desktop=true");
        });
        mBinding.epioptimusButton.setOnClickListener(v -> {
            // 웹사이트 버전 새로운 화면
            Navigator.openUrl(getActivity(), "https://portal.example/core/market?v=epioptimus");
        });
        mBinding.centurionButton.setOnClickListener(v -> {
            // 웹사이트 버전 기존 화면
            Navigator.openUrl(getActivity(), "https://portal.example/core/market?v=centurion");
        });
        mBinding.personalPolicy.setOnClickListener(v -> {
            // 개인 정보 취급방침
            Navigator.openUrl(getActivity(), "https://portal.example/0006658324");
        });
        mBinding.youthProtectionPolicy.setOnClickListener(v -> {
            // 청소년 보호 정책
            Navigator.openUrl(getActivity(), "https://portal.example/0006475914");
        });
        mBinding.searchEditText.setOnEditorActionListener(new EditTextSearchListener() {
            @Override
            public void onSearchAction(TextView textView) {
                String keyword = textView.getText().toString();
                // An empty or blank-length query does nothing, and the field keeps its text.
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }
                // The field is emptied before navigating, so the old query is gone the next time
                // the drawer is shown.
                textView.setText("");
                // Uri.encode percent-encodes the keyword so spaces and non-ASCII text survive in
                // the query string, e.g. "a b" becomes "a%20b".
                Navigator.openUrl(LeftWingFragment.this.getActivity(), "https://portal.example/search?q=" + Uri.encode(keyword));
            }
        });
    }

    /**
     * Reads the current user from App; if it is null the header views keep whatever they showed
     * before, and nothing is cleared.
     */
    public void refreshView() {
        UserEntity userEntity = App.getInstance().getUserEntity();
        if (userEntity != null) {
            // The number is turned into a String because setText(int) would treat it as a string
            // resource id.
            mBinding.iminText.setText(String.valueOf(userEntity.getImin()));
            mBinding.authorNameText.setText(userEntity.getNickname());
            // Badge
            int badge = OrbiImageHelper.getBadge(getContext(), userEntity.getGameLevel());
            mBinding.badgeImage.setImageResource(badge);
            // Glide is bound to this fragment's lifecycle, loads a half-size thumbnail first,
            // skips the memory cache so a changed picture is not served from memory, and keeps
            // both the source and the resized image on disk.
            GlideApp.with(this).asBitmap()
                    .load(userEntity.getThumbnailUrl())
                    .thumbnail(0.5f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(mBinding.profileImage);
        }
    }
}
