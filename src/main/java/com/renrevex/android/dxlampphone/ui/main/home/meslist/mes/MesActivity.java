package com.renrevex.android.dxlampphone.ui.main.home.meslist.mes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.SearchBarBinding;
import app.download.util.FilePickerHelper;
import app.home.adapter.MesLocalAdapter;
import app.home.message.send.MesSendSuccessConsumer;
import app.home.message.send.MesUploadConsumer;

import com.luck.picture.lib.entity.LocalMedia;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.MesLocalBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 写留言: a text and up to MAX_PHOTOS photos for the lamp. Each picked photo is compressed and
 * uploaded at once (a failed one offers a retry); send passes the text and the uploaded photos'
 * names, and a sent message closes the screen (MesSendSuccessConsumer).
 */
public class MesActivity extends BaseModelActivity<MesViewModel, SearchBarBinding> {
    /**
     * The most photos one message carries; once this many are in the grid the add tile is removed.
     */
    public static final int MAX_PHOTOS = 9;
    /** How the screen was opened; the message list opens it with the default 0. */
    public static int launchType = 0;

    /** The photos in grid order; the last entry without a path is the add tile while there is room. */
    public final List<MesLocalBean> photos = new ArrayList<>();
    public MesLocalAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mes);
    }

    @Override
    public void initView() {
        setTitle(R.string.func_message);
        // The add tile: a bean without a path. It starts the list and stays last while there is
        // room.
        photos.add(new MesLocalBean());
        adapter = new MesLocalAdapter(this, photos);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (TextUtils.isEmpty(photos.get(position).getPath())) {
                // Room left is MAX_PHOTOS minus the photos already there, not counting the tile.
                // With 4 photos and the tile (size 5) the picker allows 9 - 4 = 5.
                FilePickerHelper.Instance.selectMultiple(this, MAX_PHOTOS - (photos.size() - 1), new FilePickerHelper.ImageSelectCallback() {
                    @Override
                    public void onSelected(List<LocalMedia> result) {
                        addPhotos(result);
                    }
                });
            }
        });
        bindingView.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        bindingView.recyclerView.setAdapter(adapter);
        findViewById(R.id.quitButton).setOnClickListener(v -> send());
    }

    /** New photos go before the add tile, which goes once MAX_PHOTOS are there; each starts uploading. */
    public void addPhotos(List<LocalMedia> picked) {
        for (LocalMedia media : picked) {
            MesLocalBean bean = new MesLocalBean();
            bean.setPath(TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
            // The index of the add tile; the new photo takes it and pushes the tile one step on.
            int position = photos.size() - 1;
            photos.add(position, bean);
            // Only the tile can overflow. With 8 photos and the tile (9 entries), adding one gives
            // 10 entries, so the tile goes and 9 photos remain.
            if (photos.size() > MAX_PHOTOS) {
                photos.remove(photos.size() - 1);
            }
            // The upload callbacks find the photo's row by this index.
            compressImage(bean.getPath(), position, false);
        }
        adapter.notifyDataSetChanged();
    }

    /** Compresses the photo off the main thread and uploads the copy (ImageFileListener). */
    public void compressImage(String path, int position, boolean retry) {
        // Marks the row as uploading before any work starts, so send() refuses until the upload
        // ends.
        onUploadResult(this, position, retry, true, false, "");
        ImageFileListener listener = new ImageFileListener(this, position, retry);
        // Compression runs on an io thread. The result comes back on the main thread because
        // onUploadResult touches the adapter. A failed compression marks the row for retry.
        addSubscription(Observable.fromCallable(() -> compress(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onCompressed, e -> onUploadResult(this, position, retry, false, true, "")));
    }

    /** A JPEG copy in the cache, at most 1280 px on its longer side. */
    public File compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the size, so a large photo is never loaded whole.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits. A 4000x3000 photo gets 4 (4000/2 =
        // 2000 > 1280, 4000/4 = 1000), giving about 1000x750. An unreadable file leaves outWidth
        // at -1, so the loop ends at once.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // The full decode returns null for a file that is not a bitmap; this is reported as a
        // failed compression.
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        // The nanoTime name keeps copies from one pick apart.
        File file = new File(getCacheDir(), "mes_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    /** Shows a photo's upload state: uploading, failed (retry offered) or done with its uploaded name. */
    public static void onUploadResult(MesActivity activity, int position, boolean retry, boolean showProgress,
                                      boolean showReUpload, String image) {
        // position must still be this photo's row in the grid.
        MesLocalBean bean = activity.photos.get(position);
        bean.setShowProgress(showProgress);
        bean.setShowReUpload(showReUpload);
        // Empty while uploading or after a failure; only a finished upload sets the name.
        bean.setUpLoad(image);
        activity.adapter.notifyItemChanged(position);
    }

    /** Sends once every photo is uploaded; needs a text or a photo. */
    public void send() {
        String content = bindingView.editText.getText().toString().trim();
        StringBuilder images = new StringBuilder();
        for (MesLocalBean bean : photos) {
            // The add tile has no path and is not part of the message.
            if (TextUtils.isEmpty(bean.getPath())) {
                continue;
            }
            if (bean.isShowProgress()) {
                toast("图片上传中，请稍候");
                return;
            }
            if (bean.isShowReUpload()) {
                toast("有图片上传失败，请重新上传");
                return;
            }
            // Uploaded names joined by commas in grid order, e.g. "a.jpg,b.jpg".
            images.append(images.length() == 0 ? "" : ",").append(bean.getUpLoad());
        }
        // The text is trimmed, so a message of spaces only counts as empty.
        if (content.isEmpty() && images.length() == 0) {
            toast("请输入留言内容");
            return;
        }
        viewModel.commitMessage(images.toString(), content).observe(this, new MesSendSuccessConsumer(this));
    }

    /** Gets the compressed copy of the photo at position and uploads it; MesUploadConsumer takes the answer. */
    public static class ImageFileListener {
        public final MesActivity activity;
        public final int position;
        public final boolean retry;

        public ImageFileListener(MesActivity activity, int position, boolean retry) {
            this.activity = activity;
            this.position = position;
            this.retry = retry;
        }

        public void onCompressed(File file) {
            // The copy goes in the form field "image" under its cache file name, typed as JPEG.
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), file));
            activity.viewModel.uploadFile(part).observe(activity, new MesUploadConsumer(this, file, position, retry));
        }
    }
}
