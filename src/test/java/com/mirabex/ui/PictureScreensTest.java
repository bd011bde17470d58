/*
 * Drives the picture screens end to end under Robolectric. Images are listed from a SQLite-backed
 * provider registered under the media authority, then picked or captured on the selector screen.
 * The resulting PictureCachedEvent is caught by onEvent into a shared field that each test polls.
 * The first test follows one picture from selection through scaling, note creation, upload to the
 * test server, display and deletion. The second shows that a vanished file gives a null cached
 * path, the third covers the camera permission flow and a recreated screen, and the fourth posts
 * the event directly to tag and topic screens. Activity controllers are paused and resumed in
 * order so that only one screen is in front when results arrive.
 */
package com.mirabex.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.PictureCachedEvent;
import com.mirabex.data.local.EmailStore;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Picture;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.activity.MainActivity;
import com.mirabex.ui.activity.PictureActivity;
import com.mirabex.ui.activity.PictureSelectorActivity;
import com.mirabex.ui.activity.TagActivity;
import com.mirabex.ui.activity.TopicActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Picture notes: a picture from the device's media or the camera is picked on its screen, becomes a
 * note of the list the user came from, is uploaded, shown and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureScreensTest extends ScreenTestBase {

    /** The device's media as the MediaStore keeps it: a table of images, queried as a provider is. */
    public static final class DeviceMedia extends ContentProvider {
        /**
         * In-memory database holding the single images table; it is made anew in onCreate, so each
         * registration of the provider starts with no rows.
         */
        private SQLiteDatabase images;

        @Override
        public boolean onCreate() {
            images = SQLiteDatabase.create(null);
            // The columns carry the MediaStore image column names, so rows inserted by media() and
            // projections asked for by the selector line up without any mapping.
            images.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " mime_type TEXT, width INTEGER, height INTEGER, orientation INTEGER, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri is ignored: every query, whatever its path, reads the images table, with
            // projection, selection and sort order passed through and no grouping.
            return images.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The answer is the caller's uri with the new row id appended, for example the
            // external images uri plus /1 for the first row; openFile later looks that id up.
            return ContentUris.withAppendedId(uri, images.insert("images", null, values));
        }

        /** A scan lists the file among the images and answers its content address. */
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            // Only a scan is expected, and any other method fails the test here; the second
            // argument carries the file path, which becomes the new row's data column.
            assertEquals("scan_file", method);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            Bundle out = new Bundle();
            // The content address of the new row is handed back under EXTRA_STREAM.
            out.putParcelable(Intent.EXTRA_STREAM, insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The row is found by taking the uri's last path segment as its _id, and its data
            // column names the file on disk.
            try (Cursor row = images.query("images", new String[] {MediaStore.Images.Media.DATA}, "_id = ?",
                    new String[] {uri.getLastPathSegment()}, null, null, null)) {
                row.moveToFirst();
                // The file is opened in the mode asked for; if it was deleted after its row was
                // inserted, the open throws FileNotFoundException, and the second test's
                // expectations rest on that.
                return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Last picture-cached event received; volatile, so a write from the posting thread is seen by
     * the test thread polling it in waitFor, and it is null at the start of each test because
     * JUnit makes a new instance per test.
     */
    private volatile PictureCachedEvent cached;

    /**
     * Receiver that EventBus calls for PictureCachedEvent; it only records the event.
     */
    public void onEvent(PictureCachedEvent event) {
        cached = event;
    }

    @Before
    public void mountMedia() {
        // Registers the provider under the MediaStore authority before every test, so resolver
        // calls on media uris, from media() and from the selector's queries, reach DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /** A real JPEG of this size written into this folder. */
    private static File jpeg(File dir, String name, int width, int height) throws IOException {
        // Parent folders are made first, since writing into a folder that does not exist would
        // fail.
        dir.mkdirs();
        File file = new File(dir, name);
        // ImageIO.write returns false when no writer handles the format, so the assertion catches
        // a JPEG that was never written.
        assertTrue(ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file));
        return file;
    }

    /** A picture saved on the device, as the camera or a screenshot leaves it in the media. */
    private static void media(File file, int width, int height, long modified) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);
        values.put(MediaStore.Images.Media.ORIENTATION, 0);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        // The row is inserted through the app's resolver and lands in DeviceMedia; width, height
        // and modified time are stored as given, independent of the file's real size.
        Mirabex.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    private static View row(RecyclerView list, int position, int id) {
        // Scrolling and then idling the main looper lets the list lay out the holder; without it
        // findViewHolderForAdapterPosition can return null for an off-screen position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The system's screen that asks the user for a permission, as the screen started it. */
    private static Intent asked(Activity screen) {
        // Taking the next started-for-result intent consumes it, so a later call sees only newer
        // requests.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        return request;
    }

    /** The user's answer, as that screen hands it back. */
    private static void answer(Activity screen, Intent request, int result) {
        // The result code is always RESULT_OK; grant or denial travels in the results array, with
        // one entry matching the single permission name echoed from the request.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES,
                        request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {result}));
    }

    /** The width and height of an image file, read back with the JDK's decoder. */
    private static int[] size(String path) throws IOException {
        // Reads the file itself, so the asserted sizes are those of the scaled copy, not the
        // numbers stored in the media rows.
        BufferedImage image = ImageIO.read(new File(path));
        return new int[] {image.getWidth(), image.getHeight()};
    }

    @Test
    public void pictureFromTheDeviceBecomesANoteThatIsUploadedShownAndDeleted() throws Exception {
        // Two real files in two folders; the parent folder names, Camera and Screenshots, are what
        // the album list shows below.
        File camera = jpeg(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Camera"), "IMG_1.jpg", 1920, 1080);
        File screenshot = jpeg(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Screenshots"), "Screenshot_1.jpg", 720, 1280);
        media(screenshot, 720, 1280, 1000);
        media(camera, 1920, 1080, 2000);

        // A signed-in session and a stored email are set up so that the new note can be uploaded
        // to the test server.
        signedIn();
        EmailStore.setEmail(EMAIL);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.btn_picture));
        // The picture button only starts the selector; the test builds that screen from the same
        // intent and pauses the main screen, as the system would.
        Intent pick = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), pick.getComponent().getClassName());
        main.pause();
        ActivityController<PictureSelectorActivity> picker =
                Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup();
        PictureSelectorActivity screen = picker.get();
        // Both media rows appear in the all-pictures grid before any album is chosen.
        waitFor(() -> list(screen).getAdapter().getItemCount() == 2);

        tap(screen.findViewById(R.id.btn_album));
        RecyclerView albums = dialog(screen, "album_list_dialog").findViewById(R.id.recycler_view);
        // Three entries: the all-pictures entry first, then one per folder holding a picture, in
        // the order asserted.
        assertEquals(3, albums.getAdapter().getItemCount());
        assertEquals(screen.getString(R.string.label_picture_all), ((TextView) row(albums, 0, R.id.tv_name)).getText());
        assertEquals("Camera", ((TextView) row(albums, 1, R.id.tv_name)).getText());
        assertEquals("Screenshots", ((TextView) row(albums, 2, R.id.tv_name)).getText());
        // Choosing Screenshots narrows the grid to that folder's single picture.
        tap(row(albums, 2, R.id.btn_album));
        waitFor(() -> list(screen).getAdapter().getItemCount() == 1);

        // Tapping the image opens a preview whose picture loads asynchronously, so the wait checks
        // both that the view exists and that it has a drawable.
        tap(row(list(screen), 0, R.id.img_item));
        View preview = dialog(screen, "picture_preview_dialog");
        waitFor(() -> preview.findViewById(R.id.pic_preview) != null
                && ((ImageView) preview.findViewById(R.id.pic_preview)).getDrawable() != null);
        tap(preview.findViewById(R.id.btn_close));
        waitFor(() -> !showing(screen, "picture_preview_dialog"));

        // Done stays unclickable until a picture is checked.
        assertFalse(screen.findViewById(R.id.tv_done).isClickable());
        tap(row(list(screen), 0, R.id.btn_checkbox));
        assertTrue(screen.findViewById(R.id.tv_done).isClickable());
        tap(screen.findViewById(R.id.tv_done));
        // Done finishes the selector; pausing it before resuming the main screen puts the main
        // screen in front before the picture is cached and the note is added.
        assertTrue(screen.isFinishing());
        picker.pause();
        main.resume();
        picker.stop().destroy();
        waitFor(() -> cached != null);
        // The screenshot was 720 by 1280; the cached copy is 540 by 960, three quarters of each
        // side, and the note records those scaled sizes.
        assertEquals(540, size(cached.path)[0]);
        assertEquals(960, size(cached.path)[1]);
        // The picture note's row and its footer.
        waitFor(() -> list(main.get()).getAdapter().getItemCount() == 2
                && ((ImageView) row(list(main.get()), 0, R.id.pic_content)).getDrawable() != null);
        // With no filters, the only note is the new picture note, whose content type is asserted
        // as 3.
        NoteBlock note = NoteBlock.listFiltered(null, null, null).get(0);
        assertEquals(3, (int) note.contentType);
        assertEquals(540, (int) note.width);
        assertEquals(960, (int) note.height);
        // The content first holds a local path; the wait ends once the upload has replaced it with
        // an address on the test server.
        waitFor(() -> NoteBlock.findById(note.id).content.startsWith(server.getBaseUrl()));

        // Tapping the picture in its row starts PictureActivity, which the test then builds from
        // that intent.
        tap(row(list(main.get()), 0, R.id.pic_content));
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PictureActivity.class.getName(), open.getComponent().getClassName());
        main.pause();
        ActivityController<PictureActivity> picture = Robolectric.buildActivity(PictureActivity.class, open).setup();
        waitFor(() -> ((ImageView) picture.get().findViewById(R.id.pic_preview)).getDrawable() != null);
        // Trash asks for confirmation first; only the confirm dialog's button deletes the note and
        // finishes the screen.
        tap(picture.get().findViewById(R.id.btn_trash));
        tap(dialog(picture.get(), "confirm_dialog").findViewById(R.id.btn));
        assertTrue(picture.get().isFinishing());
        picture.pause();
        main.resume();
        picture.stop().destroy();
        // Deletion removes the note from the store and empties the list entirely, the count
        // dropping to 0.
        waitFor(() -> NoteBlock.findById(note.id) == null && list(main.get()).getAdapter().getItemCount() == 0);
        main.pause().stop().destroy();
    }

    @Test
    public void aPictureGoneFromTheDeviceIsRefusedAndLeavesNoCachedFile() throws Exception {
        // The media row points at a file deleted right afterwards, so the selector still lists it,
        // but opening its content through DeviceMedia fails.
        File gone = jpeg(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Camera"), "IMG_2.jpg", 1920, 1080);
        media(gone, 1920, 1080, 2000);
        assertTrue(gone.delete());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        tap(main.get().findViewById(R.id.btn_picture));
        Intent pick = shadowOf(main.get()).getNextStartedActivity();
        main.pause();
        ActivityController<PictureSelectorActivity> picker =
                Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup();
        // One row appears even though its file is gone, since the grid is built from the media
        // rows.
        waitFor(() -> list(picker.get()).getAdapter().getItemCount() == 1);
        tap(row(list(picker.get()), 0, R.id.btn_checkbox));
        tap(picker.get().findViewById(R.id.tv_done));
        picker.pause();
        main.resume();
        picker.stop().destroy();
        waitFor(() -> cached != null);
        // The failure still posts an event, with a null path, and leaves no file in the app's
        // pictures folder.
        assertNull(cached.path);
        assertEquals(0, Mirabex.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);
        main.pause().stop().destroy();
    }

    @Test
    public void cameraAsksForItsPermissionExplainsAfterADenialAndPreviewsThePhoto() throws Exception {
        // Built without an intent, the selector is tested on its own, with no main screen behind
        // it.
        ActivityController<PictureSelectorActivity> picker =
                Robolectric.buildActivity(PictureSelectorActivity.class).setup();
        PictureSelectorActivity screen = picker.get();
        String[] camera = {Manifest.permission.CAMERA};

        tap(screen.findViewById(R.id.btn_camera));
        // The first tap goes straight to the system's permission request, for the camera only.
        Intent request = asked(screen);
        assertArrayEquals(camera, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        answer(screen, request, PackageManager.PERMISSION_DENIED);
        // After a denial nothing further is started, so the camera is not opened.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        // With the rationale flag set, the next tap shows an explanation dialog instead of asking
        // at once, and its button leads on to the permission request.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        tap(screen.findViewById(R.id.btn_camera));
        View rationale = dialog(screen, "permission_dialog");
        assertEquals(screen.getString(R.string.message_permission_camera), text(rationale, R.id.tv_text));
        tap(rationale.findViewById(R.id.btn));
        waitFor(() -> !showing(screen, "permission_dialog"));
        request = asked(screen);
        // The grant is recorded on the application as well as answered, so later permission checks
        // on this application pass.
        shadowOf(screen.getApplication()).grantPermissions(camera);
        answer(screen, request, PackageManager.PERMISSION_GRANTED);

        // Once the permission is granted, the capture intent is started for result, carrying
        // EXTRA_OUTPUT as the place the photo must go.
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera writes its photo where the intent says.
        picker.pause();
        // The selector stays paused, as if the camera were in front, while a 1600 by 1200 JPEG is
        // written through the resolver to that address; the result is then delivered and the
        // screen resumed.
        try (OutputStream out = screen.getContentResolver().openOutputStream(
                capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            assertTrue(ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "jpg", out));
        }
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
        picker.resume();
        // On its return the photo is shown in a preview whose done button caches it and finishes
        // the selector.
        View preview = dialog(screen, "picture_preview_dialog");
        waitFor(() -> ((ImageView) preview.findViewById(R.id.pic_preview)).getDrawable() != null);
        tap(preview.findViewById(R.id.btn_done));
        assertTrue(screen.isFinishing());
        waitFor(() -> cached != null);
        // The cached copy lands in the app's external pictures folder at 960 by 720, six tenths of
        // each side of the 1600 by 1200 photo.
        assertEquals(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                new File(cached.picture.path).getParentFile());
        assertEquals(960, size(cached.path)[0]);
        assertEquals(720, size(cached.path)[1]);
        picker.pause().stop().destroy();

        // Turned while the camera is open, the screen is recreated without the photo's file, and
        // the photo that it then hears of is passed over.
        ActivityController<PictureSelectorActivity> turned =
                Robolectric.buildActivity(PictureSelectorActivity.class).setup();
        // The camera permission granted above still holds for the application, so this tap starts
        // the capture directly.
        tap(turned.get().findViewById(R.id.btn_camera));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(turned.get()).getNextStartedActivityForResult().intent.getAction());
        turned.pause().stop();
        turned.recreate();
        // The result, RESULT_OK with request code 1 and no data, reaches the new instance before
        // it starts; after idling, no preview dialog is shown.
        shadowOf(turned.get()).callOnActivityResult(1, Activity.RESULT_OK, null);
        turned.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(showing(turned.get(), "picture_preview_dialog"));
        turned.pause().stop().destroy();
    }

    @Test
    public void pictureBecomesANoteOfTheTagOrTopicScreenInFrontAndOpensFromItsRow() throws Exception {
        // A tag and a topic exist locally for the screens to load; the cached file is a real 960
        // by 540 JPEG in the app's pictures folder, while the picture's own path is never read.
        Tag.create("tag-1", "Work");
        Topic.create("topic-1", "Home");
        File cache = jpeg(Mirabex.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "JPEG_1.jpg", 960, 540);
        Picture picture = new Picture();
        picture.path = "/sdcard/DCIM/Camera/IMG_1.jpg";
        picture.width = 1920;
        picture.height = 1080;
        // The main screen is created and paused, so the tag and topic screens built next are the
        // ones in front when events are posted.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause();

        ActivityController<TagActivity> tag = Robolectric.buildActivity(TagActivity.class,
                new Intent().putExtra("id", "tag-1")).setup();
        // An event without a cached path makes the screen in front show the picture error toast
        // and adds no note.
        EventBus.getDefault().post(new PictureCachedEvent(picture, null));
        String failed = tag.get().getString(R.string.error_message_picture);
        waitFor(() -> ShadowToast.getLatestToast() != null && failed.equals(toast()));
        // With a path, the tag screen adds a note, and its list reaches 2 entries.
        EventBus.getDefault().post(new PictureCachedEvent(picture, cache.getPath()));
        waitFor(() -> list(tag.get()).getAdapter().getItemCount() == 2);
        // The new note carries the tag's mark, and its content is the cached file's path.
        String tagged = Mark.listByTag("tag-1", null).get(0).noteId;
        assertEquals(cache.getPath(), NoteBlock.findById(tagged).content);
        // opened consumes the next started intent, which must name PictureActivity.
        tap(row(list(tag.get()), 0, R.id.pic_content));
        assertEquals(PictureActivity.class, opened(tag.get()));
        tag.pause().stop().destroy();

        ActivityController<TopicActivity> topic = Robolectric.buildActivity(TopicActivity.class,
                new Intent().putExtra("id", "topic-1")).setup();
        // The same event, posted with the topic screen in front, adds a second note under the
        // topic, making 2 local notes in all.
        EventBus.getDefault().post(new PictureCachedEvent(picture, cache.getPath()));
        waitFor(() -> list(topic.get()).getAdapter().getItemCount() == 2);
        assertEquals(2, NoteBlock.listFiltered(null, null, null).size());
        tap(row(list(topic.get()), 0, R.id.pic_content));
        Intent open = shadowOf(topic.get()).getNextStartedActivity();
        // The opening intent's id is that of the topic's first root note, the one just added.
        assertEquals(NoteBlock.listTopicRoots("topic-1", null, null, true).get(0).id, open.getStringExtra("id"));
        topic.pause();
        ActivityController<PictureActivity> shown = Robolectric.buildActivity(PictureActivity.class, open).setup();
        waitFor(() -> ((ImageView) shown.get().findViewById(R.id.pic_preview)).getDrawable() != null);
        // Close finishes the viewer without deleting anything.
        tap(shown.get().findViewById(R.id.btn_close));
        assertTrue(shown.get().isFinishing());
        shown.pause().stop().destroy();
        // The remaining screens are resumed and torn down in the reverse order of their opening.
        topic.resume().pause().stop().destroy();
        main.resume().pause().stop().destroy();
    }
}
