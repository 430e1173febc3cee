package kr.cysalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import kr.cysalix.android.ui.activities.CommentActivity;
import stubs.server.CommunityProfileServer;

/** A comment written in CommentActivity and sent to the community server as multipart. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    private Context context;

    @Before
    public void logIn() {
        context = LoggedInTestSupport.loggedIn();
    }

    /**
     * Builds the activity through setup and waits until it has either finished early, as for a
     * post closed to comments, or its emoticon pager has an adapter with two pages; without the
     * isFinishing check the wait would time out on a screen that closes before loading them.
     */
    private CommentActivity openFor(int postId) {
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class,
                CommentActivity.createIntent(context, postId)).setup().get();
        ViewPager pager = activity.findViewById(R.id.emoticons_view_pager);
        LoggedInTestSupport.waitUntil("emoticon sets", () -> activity.isFinishing()
                || (pager.getAdapter() != null && pager.getAdapter().getCount() == 2));
        return activity;
    }

    /**
     * Taps send, waits for the screen to finish, then requires RESULT_OK and exactly one more
     * stored comment than before; callers read the new comment at index before, e.g. before 3
     * means the list must hold 4 and the new one is at index 3.
     */
    private List<Map<String, Object>> sendAndWait(CommentActivity activity, int postId, int before) {
        activity.findViewById(R.id.send_button).performClick();
        LoggedInTestSupport.waitUntil("comment sent", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<Map<String, Object>> comments = CommunityProfileServer.INSTANCE.commentsOf(postId);
        assertEquals(before + 1, comments.size());
        return comments;
    }

    @Test
    public void textCommentReachesTheServerAndReturnsItsId() {
        // Counted before the screen opens, since the server instance is shared and earlier tests
        // may already have added comments to post 501.
        int before = CommunityProfileServer.INSTANCE.commentsOf(501).size();
        CommentActivity activity = openFor(501);
        ((EditText) activity.findViewById(R.id.edit_text)).setText("Nice post");
        List<Map<String, Object>> comments = sendAndWait(activity, 501, before);
        assertEquals("Nice post", comments.get(before).get("content"));
        assertEquals(501, comments.get(before).get("parent"));
        // -1 is the default when the extra is absent, so a positive value shows the screen
        // returned the id of the created comment.
        int id = shadowOf(activity).getResultIntent().getIntExtra(CommentActivity.EXTRA_CREATED_POST_ID, -1);
        assertTrue(id > 0);
    }

    @Test
    public void cameraPhotoIsSentAsTheFilePart() throws IOException {
        int before = CommunityProfileServer.INSTANCE.commentsOf(501).size();
        CommentActivity activity = openFor(501);
        // the camera writes to the content:// Uri of the app's FileProvider
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps the roots it first saw, and each Robolectric test has folders of its own
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // getPhotoFileUri gives the content Uri handed to the camera; the test then writes the
        // picture itself to the matching file under the app's external Pictures/CommentActivity
        // folder, as a camera app would.
        Uri taken = activity.getPhotoFileUri("IMG_1.jpg");
        File photo = new File(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CommentActivity"), "IMG_1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG keeps the file small; its byte length is compared later with the size the
            // server recorded.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the camera's result by hand; the preview wrapper must then be visible.
        activity.onActivityResult(CommentActivity.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(taken));
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.preview_wrapper).getVisibility());
        // a second capture that is cancelled keeps the attached photo
        activity.onLaunchCamera();
        // The cancelled result carries no intent; the file name and size asserted after sending
        // show the first photo is still the one attached.
        activity.onActivityResult(CommentActivity.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_CANCELED, null);

        Map<String, Object> sent = sendAndWait(activity, 501, before).get(before);
        assertEquals("IMG_1.jpg", sent.get("file"));
        // The server reports the size as an Integer, so the file's long length is cast first;
        // assertEquals on objects would fail comparing a Long with an Integer.
        assertEquals((int) photo.length(), sent.get("size"));
    }

    /** A gallery app whose one picture is named with the folder it sits in. */
    public static class GalleryProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; pickFromGallery sets it
         * before registering the provider.
         */
        static File picture;

        @Override public boolean onCreate() { return true; }
        /**
         * Returns a single row with only the display name column whatever is asked; the name has a
         * folder prefix, so the tests can check the activity keeps only the file name.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"Camera/IMG_2.png"});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the static picture read-only, so whatever reads the Uri sees exactly the bytes
            // written by pickFromGallery.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * The write operations change nothing: insert gives null, delete and update report 0 rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Writes an 8x8 PNG into the app's files folder, registers GalleryProvider under the authority
     * gallery.example and delivers a picked-photo result whose Uri points at that authority, so
     * the activity reads name and bytes through the provider.
     */
    private void pickFromGallery(CommentActivity activity) throws IOException {
        GalleryProvider.picture = new File(context.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(GalleryProvider.picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(GalleryProvider.class, "gallery.example");
        activity.onActivityResult(CommentActivity.PICK_PHOTO_CODE, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.example/images/7")));
    }

    @Test
    public void galleryPhotoNamedWithItsFolderIsSentUnderItsFileName() throws IOException {
        int before = CommunityProfileServer.INSTANCE.commentsOf(501).size();
        CommentActivity activity = openFor(501);
        pickFromGallery(activity);

        Map<String, Object> sent = sendAndWait(activity, 501, before).get(before);
        // The folder part of the provider's display name is dropped in the name sent, and the size
        // matches the picture's length.
        assertEquals("IMG_2.png", sent.get("file"));
        assertEquals((int) GalleryProvider.picture.length(), sent.get("size"));
    }

    @Test
    public void photoIsReadOnlyOnceTheStoragePermissionIsGranted() throws IOException {
        int before = CommunityProfileServer.INSTANCE.commentsOf(501).size();
        CommentActivity activity = openFor(501);
        pickFromGallery(activity);
        // a device before Android 13, where the app asks for this permission on the first photo
        int sdk = Build.VERSION.SDK_INT;
        // Lowering SDK_INT to S_V2 makes the activity take the pre-Android 13 path for this one
        // click; the finally block restores the real level so later tests are not affected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        try {
            activity.findViewById(R.id.send_button).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The click must ask for READ_EXTERNAL_STORAGE instead of sending, so no copy of the photo
        // exists yet in the cache folder.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        File copy = new File(context.getCacheDir(), "IMG_2.png");
        assertFalse(copy.exists());

        // The shadow grants the permission first so any check made during the callback succeeds,
        // then the result is reported as the system would; only after this is the copy made and
        // the comment sent.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        LoggedInTestSupport.waitUntil("comment sent", activity::isFinishing);
        assertTrue(copy.exists());
        assertEquals("IMG_2.png", CommunityProfileServer.INSTANCE.commentsOf(501).get(before).get("file"));
    }

    @Test
    public void emoticonPanelShowsItsIconsAsSquaresOfTheirColumn() {
        CommentActivity activity = openFor(501);
        activity.findViewById(R.id.emoticons_button).performClick();
        View panel = activity.findViewById(R.id.emoticons_view_pager);
        LoggedInTestSupport.waitUntil("emoticon icons", () -> panel.isShown() && panel.findViewById(R.id.image_view) != null);
        View icon = panel.findViewById(R.id.image_view);
        // The icon's parent is its grid cell; the icon must be square and no wider than the cell,
        // e.g. a 120-pixel cell allows a 120x120 icon but not 130x130.
        int column = ((View) icon.getParent()).getWidth();
        assertTrue(icon.getWidth() > 0);
        assertEquals(icon.getWidth(), icon.getHeight());
        assertTrue(icon.getWidth() <= column);
    }

    @Test
    public void emoticonTappedAfterRotationIsSentWithTheText() {
        int before = CommunityProfileServer.INSTANCE.commentsOf(501).size();
        ActivityController<CommentActivity> controller = Robolectric.buildActivity(CommentActivity.class,
                CommentActivity.createIntent(context, 501)).setup();
        showEmoticonIcons(controller.get());
        // recreate() destroys and rebuilds the activity as a rotation does, so the icons must be
        // shown again in the new instance before one is tapped.
        CommentActivity activity = controller.recreate().get();
        View panel = showEmoticonIcons(activity);
        ((View) panel.findViewById(R.id.image_view).getParent()).performClick();
        ((EditText) activity.findViewById(R.id.edit_text)).setText("Nice post");
        // The tap on the icon's parent cell and the later text give content that starts with the
        // typed text followed by markup beginning with "<".
        String content = (String) sendAndWait(activity, 501, before).get(before).get("content");
        assertTrue(content, content.startsWith("Nice post<"));
        controller.pause().stop().destroy(); // ends its image loads before the next test
    }

    /**
     * Waits for two emoticon pages, opens the panel with the emoticons button and waits until an
     * icon is shown; unlike openFor it does not allow for a screen that finished early.
     */
    private View showEmoticonIcons(CommentActivity activity) {
        ViewPager pager = activity.findViewById(R.id.emoticons_view_pager);
        LoggedInTestSupport.waitUntil("emoticon sets", () -> pager.getAdapter().getCount() == 2);
        activity.findViewById(R.id.emoticons_button).performClick();
        LoggedInTestSupport.waitUntil("emoticon icons", () -> pager.isShown() && pager.findViewById(R.id.image_view) != null);
        return pager;
    }

    @Test
    public void editLoadsTheOldTextAndSendsTheNewOne() {
        int before = CommunityProfileServer.INSTANCE.commentsOf(501).size();
        CommentActivity writer = openFor(501);
        ((EditText) writer.findViewById(R.id.edit_text)).setText("First words");
        sendAndWait(writer, 501, before);
        // The id returned by the first send picks the comment to edit.
        int commentId = shadowOf(writer).getResultIntent().getIntExtra(CommentActivity.EXTRA_CREATED_POST_ID, -1);

        // createIntentComment opens the same screen for an existing comment; the wait below holds
        // until its old text has been loaded into the field.
        CommentActivity editor = Robolectric.buildActivity(CommentActivity.class,
                CommentActivity.createIntentComment(context, 501, commentId)).setup().get();
        EditText text = editor.findViewById(R.id.edit_text);
        LoggedInTestSupport.waitUntil("old text", () -> "First words".contentEquals(text.getText()));
        text.setText("Second words");
        editor.findViewById(R.id.send_button).performClick();
        LoggedInTestSupport.waitUntil("edit sent", editor::isFinishing);
        // The comment at index before now holds the new text.
        assertEquals("Second words", CommunityProfileServer.INSTANCE.commentsOf(501).get(before).get("content"));
    }

    @Test
    public void emptyCommentShowsTheServersMessage() {
        CommentActivity activity = openFor(501);
        // Sending with no text and no photo shows the rejection message as a toast and leaves the
        // screen open; the wait runs the looper until any toast exists.
        activity.findViewById(R.id.send_button).performClick();
        LoggedInTestSupport.waitUntil("error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Write something or attach a photo.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void postClosedToCommentsEndsTheScreen() {
        CommentActivity activity = openFor(502);
        // Post 502 makes the screen finish during setup with a toast, and openFor returns at once
        // because its wait accepts a finishing screen.
        assertTrue(activity.isFinishing());
        assertEquals("댓글을 달 수 없는 글입니다.", ShadowToast.getTextOfLatestToast());
    }
}
