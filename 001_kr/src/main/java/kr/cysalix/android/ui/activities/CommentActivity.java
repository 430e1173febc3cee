/*
 * Screen where the user writes a new comment on a post or edits an existing one, with an optional
 * photo or emoticon attached. The launch intent chooses the mode: a comment id means edit and
 * loads the current text, otherwise the post and parent ids are required. The text, the emoticon
 * tag and the photo file are sent as a multipart request, and success returns the post id to the
 * caller. The pending attachment lives in mPhotoUri and mEmoticonIconsEntity until it is sent or
 * the preview is closed.
 */
package kr.cysalix.android.ui.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kr.cysalix.android.R;
import kr.cysalix.android.data.models.CommentPostEntity;
import kr.cysalix.android.data.models.EmoticonIconsEntity;
import kr.cysalix.android.data.models.EmoticonWrapperEntity;
import kr.cysalix.android.databinding.ActivityCommentBinding;
import kr.cysalix.android.services.networks.ServiceGenerator;
import kr.cysalix.android.services.networks.clients.OrbiClient;
import kr.cysalix.android.services.networks.response.OrbiErrorMessage;
import kr.cysalix.android.ui.adapter.EmoticonPagerAdapter;
import kr.cysalix.android.ui.fragments.EmptyLoadingFragment;
import kr.cysalix.android.ui.listener.KeyboardVisiblityEvent;
import kr.cysalix.android.ui.managers.AnalyticsTrackers;
import kr.cysalix.android.ui.views.widgets.SafeToast;
import kr.cysalix.android.utils.FileUtils;
import kr.cysalix.android.utils.KeyboardUtil;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentActivity extends BaseActivity {

    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 1034;
    public static final int PICK_PHOTO_CODE = 1046;
    public static final String EXTRA_CREATED_POST_ID = "CREATED_POST_ID";
    private static final String EXTRA_POST_ID = "POST_ID";
    private static final String EXTRA_PARENT_ID = "PARENT_ID";
    private static final String EXTRA_COMMENT_ID = "COMMENT_ID";
    private static final String TAG = CommentActivity.class.getSimpleName();
    private ActivityCommentBinding mBinding;
    /**
     * Photo that will be uploaded with the comment; null means no photo part is sent.
     */
    private Uri mPhotoUri;
    /**
     * Target file handed to the camera, kept so the capture result can still be located when it
     * carries no data Uri.
     */
    private Uri mCameraUri;
    private EmoticonPagerAdapter mEmoticonPagerAdapter;
    /**
     * Each id stays -1 when the intent lacks the extra; loadData uses that value to choose the
     * mode and to reject bad launches.
     */
    private int mPostId = -1;
    private int mParentId = -1;
    private int mCommentId = -1;

    private Type mType = Type.CREATE;

    private EmoticonIconsEntity mEmoticonIconsEntity;

    /**
     * Top-level comment: the post id also serves as the parent id.
     */
    public static Intent createIntent(Context context, int postId) {
        return createIntent(context, postId, postId);
    }

    public static Intent createIntent(Context context, int postId, int parentId) {
        return new Intent(context, CommentActivity.class)
                .putExtra(EXTRA_POST_ID, postId)
                .putExtra(EXTRA_PARENT_ID, parentId);
    }

    /**
     * No parent id is set, and the comment id sends loadData into edit mode.
     */
    public static Intent createIntentComment(Context context, int postId, int commentId) {
        return new Intent(context, CommentActivity.class)
                .putExtra(EXTRA_POST_ID, postId)
                .putExtra(EXTRA_COMMENT_ID, commentId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        // When loadData returns false it has already called finish, so the views and the network
        // call are skipped.
        boolean loaded = loadData();
        if (loaded) {
            initViews();
            loadPostInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendTracking();
    }

    private boolean loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            mPostId = intent.getIntExtra(EXTRA_POST_ID, -1);
            mParentId = intent.getIntExtra(EXTRA_PARENT_ID, -1);
            mCommentId = intent.getIntExtra(EXTRA_COMMENT_ID, -1);
        }

        // A comment id of 0 or more means edit mode; the post and parent ids are not checked on
        // this path.
        if (mCommentId >= 0) {
            mType = Type.EDIT;
            showLoading();
            ServiceGenerator.createService(OrbiClient.class)
                    .getEditComment(mCommentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(commentEdit -> {
                        // The existing text fills the editor only when the fetch succeeds, but the
                        // screen stays open in either case.
                        hideLoading();
                        if (commentEdit.isOk()) {
                            String contents = commentEdit.getData().getPost().getContent();
                            mBinding.editText.setText(contents);
                        } else {
                            SafeToast.makeText(getApplicationContext(), commentEdit.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }, throwable -> {
                        hideLoading();
                        SafeToast.makeText(getApplicationContext(), "" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                    });
            // Returns true before the fetch completes, so onCreate builds the views while the
            // comment is still loading.
            return true;
        }

        mType = Type.CREATE;

        // Post and parent ids must be set
        if (mPostId < 0 || mParentId < 0) {
            SafeToast.makeText(getApplicationContext(), getString(R.string.error_not_exists_post), Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera capture with EXTRA_OUTPUT may return no data Uri, so the Uri stored by
        // onLaunchCamera is used instead. The stored Uri is only replaced when the result is OK.
        Uri photoUri = (data != null && data.getData() != null) ? data.getData()
                : (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE ? mCameraUri : mPhotoUri);
        // Any other request code is ignored, and nothing changes when the result is not OK.
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                mPhotoUri = photoUri;
                setPreviewImage(photoUri);
            }
        } else if (requestCode == PICK_PHOTO_CODE) {
            if (resultCode == RESULT_OK) {
                mPhotoUri = photoUri;
                setPreviewImage(photoUri);
            }
        }
    }

    private void initViews() {
        setSupportActionBar(mBinding.toolbarWrapper.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        mBinding.toolbarWrapper.titleText.setText(R.string.write_comment);
        mBinding.toolbarWrapper.leftImage.setOnClickListener(view -> {
            finish();
        });
        mBinding.editText.requestFocus();
        // Hides the emoticon panel when the keyboard opens, so the two never cover the screen
        // together.
        KeyboardVisiblityEvent.setEventListener(this, isOpen -> {
            if (isOpen && isVisibleEmoticons()) {
                setVisibleEmoticonsWrapper(false);
            }
        });
        mBinding.sendButton.setOnClickListener(view -> {
            sendContent();
        });
        setupAccessoryViews();
        setupEmoticonsViews();
    }

    private void sendContent() {

        EmptyLoadingFragment.newInstance();

        // The emoticon tag, if any, is already appended to the text here.
        String content = getContentText();
        MultipartBody.Part body = null;
        if (mPhotoUri != null) {
            // Before Android 13 the file is read once the grant comes back (onRequestPermissionsResult
            // sends again). From 13 on this permission is never granted, and the photo is read
            // through the Uri's own grant.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The photo is not read yet; the resend comes from onRequestPermissionsResult only
                // if the grant is given.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                        , BaseActivity.REQUEST_CODE);
                return;
            }
            // A Uri that cannot be resolved to a local file stops the send with an error toast,
            // and nothing is uploaded.
            File file = FileUtils.getFile(this, mPhotoUri);
            if (file == null) {
                Log.e(TAG, "file is null " + mPhotoUri);
                SafeToast.makeText(this, R.string.error_file_upload, Toast.LENGTH_SHORT).show();
                return;
            }
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The server receives the image under the part name "file", keeping the file's own
            // name.
            body = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        }
        RequestBody requestContent = RequestBody.create(
                MediaType.parse("multipart/form-data"), content);
        // The spinner is shown only after every early return above, so a cancelled send never
        // leaves it on screen.
        showLoading();
        // Create mode sends the parent id as an extra part; edit mode sends the comment id in its
        // place.
        if (mType == Type.CREATE) {
            RequestBody requestParentId = RequestBody.create(
                    MediaType.parse("multipart/form-data"), String.valueOf(mParentId));

            sendCreateComment(body, requestParentId, requestContent);
        } else {
            sendEditComment(body, mCommentId, requestContent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class shows the denial toast; this class adds only the retry on success.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested with this code, so checking the first result is enough.
        if (requestCode == REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            sendContent();
        }
    }

    private void sendCreateComment(MultipartBody.Part body, RequestBody requestParentId, RequestBody requestContent) {
        ServiceGenerator.createService(OrbiClient.class)
                .writeComment(mPostId, requestParentId, requestContent, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    // The spinner is removed before the outcome is checked, so both the success
                    // and the refusal paths clear it.
                    hideLoading();
                    if (entity.isOk()) {
                        CommentPostEntity resultEntity = entity.getData();
                        Intent data = new Intent();
                        // The caller receives the post id from the server response under
                        // EXTRA_CREATED_POST_ID.
                        data.putExtra(EXTRA_CREATED_POST_ID, resultEntity.getPostId());
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        SafeToast.makeText(getApplicationContext(), entity.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }, throwable -> {
                    // Errors without an HTTP response (e.g. no network) carry no error body
                    if (!(throwable instanceof HttpException)) {
                        String message = throwable.getMessage();
                        if (message == null) message = getString(R.string.error_unknown);
                        SafeToast.makeText(this, message, Toast.LENGTH_LONG).show();
                        hideLoading();
                        return;
                    }
                    // An HTTP failure carries the server's JSON error, which is parsed to show its
                    // message text.
                    final ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                    try {

                        final OrbiErrorMessage orbiErrorMessage = new Gson()
                                .getAdapter(OrbiErrorMessage.class)
                                .fromJson(responseBody.string());
                        Log.e(TAG, "Error:" + orbiErrorMessage.toString());
                        SafeToast.makeText(getApplicationContext(), orbiErrorMessage.getMessage(), Toast.LENGTH_LONG).show();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                        String message = throwable.getMessage();
                        if (message == null) message = getString(R.string.error_unknown);
                        SafeToast.makeText(this, message, Toast.LENGTH_LONG).show();
                    } finally {
                        hideLoading();
                    }
                });
    }

    private void sendEditComment(MultipartBody.Part body, int commentId, RequestBody requestContent) {
        ServiceGenerator.createService(OrbiClient.class)
                .editComment(commentId, requestContent, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    hideLoading();
                    if (entity.isOk()) {
                        CommentPostEntity resultEntity = entity.getData();
                        Intent data = new Intent();
                        // Editing reports the post id under the same key as creating, so the
                        // caller can handle both modes in one way.
                        data.putExtra(EXTRA_CREATED_POST_ID, resultEntity.getPostId());
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        SafeToast.makeText(getApplicationContext(), entity.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }, throwable -> {
                    // Unlike the create path, every failure here shows only the exception message
                    // and does not read any server error body.
                    String message = throwable.getMessage();
                    if (message == null) message = getString(R.string.error_unknown);
                    SafeToast.makeText(this, message, Toast.LENGTH_LONG).show();
                    hideLoading();
                });
    }

    private void setupEmoticonsViews() {
        mBinding.emoticonsButton.setOnClickListener(view -> toggleEmoticonWrapper());
        mEmoticonPagerAdapter = new EmoticonPagerAdapter(getSupportFragmentManager());
        mEmoticonPagerAdapter.setOnClickedListener((view, entity) -> {
            // Choosing an emoticon does not clear mPhotoUri, so a photo and an emoticon can both
            // be pending; the preview shows whichever was chosen last.
            mEmoticonIconsEntity = entity;
            setPreviewImage(entity.getUrl());
        });
        mBinding.emoticonsViewPager.setAdapter(mEmoticonPagerAdapter);
        mBinding.emoticonsTab.setViewPager(mBinding.emoticonsViewPager);
    }

    private void toggleEmoticonWrapper() {
        setVisibleEmoticonsWrapper(!isVisibleEmoticons());
    }

    private boolean isVisibleEmoticons() {
        return mBinding.emoticonsTabWrapper.getVisibility() == View.VISIBLE;
    }

    private void setVisibleEmoticonsWrapper(boolean visible) {
        View emoticonsWrapper = mBinding.emoticonsTabWrapper;
        if (visible) {
            // The keyboard is hidden first so the panel does not open beneath it.
            KeyboardUtil.hideSoftKeyboard(this);
            emoticonsWrapper.animate()
                    .alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // The panel becomes visible at alpha 0 only when the animation starts,
                            // so it fades in from fully transparent to alpha 1.
                            emoticonsWrapper.setVisibility(View.VISIBLE);
                            emoticonsWrapper.setAlpha(0.0f);
                        }
                    });
        } else {
            // Hiding is immediate and has no animation.
            emoticonsWrapper.setVisibility(View.GONE);
        }
    }

    private void setupAccessoryViews() {
        mBinding.cameraButton.setOnClickListener(v -> {
            final String[] items = getResources().getStringArray(R.array.attachment);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    this,
                    android.R.layout.simple_list_item_1,
                    items);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.attachment)
                    .setAdapter(adapter, (dialogInterface, i) -> {
                        String selectedText = items[i];
                        // The tapped row is matched by its text against the string resources, so
                        // the array entries must equal those strings; any other entry does
                        // nothing.
                        if (getString(R.string.attachment_camera).equals(selectedText)) {
                            onLaunchCamera();
                        } else if (getString(R.string.attachment_gallery).equals(selectedText)) {
                            onPickPhoto();
                        }
                    }).create().show();
        });

        mBinding.previewClose.setOnClickListener(v -> closePreViewImage());
    }

    /**
     * Loads the emoticon sets for this post; a refused or failed response closes the screen, so
     * nothing can be written on such a post.
     */
    private void loadPostInfo() {
        ServiceGenerator.createService(OrbiClient.class)
                .getPostInfo(mPostId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isOk()) {
                        EmoticonWrapperEntity postInfoEntity = response.getData();
                        mEmoticonPagerAdapter.setEmoticonList(postInfoEntity.getEmoticons());
                        // Both the tab strip and the pager adapter must be told, or the tabs and
                        // the pages fall out of step.
                        mBinding.emoticonsTab.notifyDataSetChanged();
                        mEmoticonPagerAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getApplicationContext(), String.valueOf(response.getMessage()), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, throwable -> {
                    Toast.makeText(getApplicationContext(), "댓글을 달 수 없는 글입니다.", Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    public void onLaunchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Produces a name such as IMG_ followed by the 14-digit local time, in year, month, day,
        // hour, minute and second order.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileName = "IMG_" + timeStamp + ".jpg";
        Uri fileUri = getPhotoFileUri(fileName);
        // Stored before launching because the capture result may return no data Uri.
        mCameraUri = fileUri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // When no camera app can handle the intent, nothing happens.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public void onPickPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");

        // The gallery pick intent is offered next to the generic content picker in one chooser.
        Intent innerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        innerIntent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(intent, "Select Image");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{innerIntent});

        // Only the generic intent is checked; if it cannot be resolved, the chooser is never
        // shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(chooserIntent, PICK_PHOTO_CODE);
        }
    }

    private void setPreviewImage(Uri photoUri) {
        if (photoUri == null) {
            return;
        }
        setPreviewImage(photoUri.toString());
    }

    /**
     * Shared by photo Uris and emoticon URLs; a null value leaves the preview unchanged.
     */
    private void setPreviewImage(String url) {
        if (url == null) {
            return;
        }
        mBinding.previewWrapper.setVisibility(View.VISIBLE);
        GlideApp.with(this)
                .load(url)
                .thumbnail(0.5f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(mBinding.previewPendingImage);
    }

    private void closePreViewImage() {
        mBinding.previewWrapper.setVisibility(View.GONE);
        // Clears both kinds of attachment, so the next send carries neither a photo nor an
        // emoticon tag.
        mEmoticonIconsEntity = null;
        mPhotoUri = null;
    }

    public Uri getPhotoFileUri(String fileName) {
        if (isExternalStorageAvailable()) {
            // The app-specific pictures folder, with a subfolder named after this class.
            File mediaStorage = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), TAG);

            // A failure to create the folder is only logged; a Uri is still returned.
            if (!mediaStorage.exists() && !mediaStorage.mkdirs()) {
                Log.d(TAG, "failed to create directory");
            }
            // The authority must match the FileProvider entry in the manifest, or getUriForFile
            // fails.
            return FileProvider.getUriForFile(this, "kr.cysalix.android.fileprovider", new File(mediaStorage.getPath() + File.separator + fileName));

        } else {
            Log.e(TAG, "getPhotoFileUri isExternalStorageAvailable() == false");
        }
        // Returned when external storage is not mounted.
        return null;
    }

    private String getContentText() {
        String content = mBinding.editText.getText().toString();
        if (mEmoticonIconsEntity != null) {
            content += mEmoticonIconsEntity.getHtmlTag();
        }
        return content;
    }

    /**
     * A pending emoticon on its own does not count, so back closes the screen without asking.
     */
    private boolean isWritingPost() {
        if (!TextUtils.isEmpty(mBinding.editText.getText())) {
            return true;
        }
        if (mPhotoUri != null) {
            return true;
        }
        return false;
    }

    private boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes the emoticon panel.
        if (isVisibleEmoticons()) {
            setVisibleEmoticonsWrapper(false);
            return;
        }
        if (isWritingPost()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.confirm_closing_writing_post)
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, (dialog, which) -> finish())
                    .create().show();
        } else {
            super.onBackPressed();
        }

    }

    private void showLoading() {
        final String tag = EmptyLoadingFragment.TAG;
        // Looking up the tag makes repeated calls add only one overlay.
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (oldFragment != null) return;

        EmptyLoadingFragment fragment = EmptyLoadingFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, fragment, tag)
                .commitAllowingStateLoss();
    }

    private void hideLoading() {
        final String tag = EmptyLoadingFragment.TAG;
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (oldFragment == null) return;

        getSupportFragmentManager().beginTransaction()
                .remove(oldFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Runs on every resume; in create mode the event action is "-1", since no comment id is set.
     */
    private void sendTracking() {
        Tracker tracker = AnalyticsTrackers.getInstance().getDefaultTracker();
        tracker.setScreenName("comment");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        String category = "comment";
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(String.valueOf(mCommentId))
                .build());
    }

    enum Type {
        CREATE, EDIT,
    }
}
