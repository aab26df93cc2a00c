/*
 * Renders each album folder as a list row. The item holds only a directory path, so every bind
 * lists that directory, splits its files into image and non-image counts, and formats both counts
 * into one label. The adapter registers a single provider. The public selectMode field decides, on
 * each bind, whether the row's selection marker follows the item's selected flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jsjnr.auebc.R;

import flc.ast.bean.TimeAlbumBean;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TimeAlbumAdapter extends StkProviderMultiAdapter<TimeAlbumBean> {

    public class TimeAlbumProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // Rows are routed to this provider only when their item type is 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_time_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // Assumes every item in this adapter is a TimeAlbumBean.
            TimeAlbumBean bean = (TimeAlbumBean) o;
            baseViewHolder.setText(R.id.tvTimeAlbumName, FileUtils.getFileName(bean.getAlbumFilePath()));
            ArrayList<File> fileList = (ArrayList<File>) FileUtils.listFilesInDir(bean.getAlbumFilePath());
            // Files that pass the image check count as pictures, all others as videos
            int picSize = 0;
            int vidSize = 0;
            // An empty directory skips the loop and shows 0 and 0. For example, a folder with
            // three JPEG files and two MP4 files gives picSize 3 and vidSize 2.
            if (fileList.size() != 0) {
                for (File file : fileList) {
                    if (ImageUtils.isImage(file)) {
                        picSize++;
                    } else {
                        vidSize++;
                    }
                }
            }
            // The format string takes the picture count first and the video count second.
            baseViewHolder.setText(R.id.tvTimeAlbumCount, getContext().getString(R.string.album_count_name, picSize, vidSize));

            // In mode 1 the selection indicator is always hidden
            if (selectMode == 1) {
                baseViewHolder.setGone(R.id.ivTimeAlbumSelector, true);
            } else {
                // Outside mode 1 the marker is shown only for items whose selected flag is set.
                baseViewHolder.setGone(R.id.ivTimeAlbumSelector, !bean.isSelected());
            }
        }
    }

    /**
     * Read only inside convert, so rows already on screen keep their old marker until they are
     * bound again.
     */
    public int selectMode;

    public TimeAlbumAdapter() {
        super(2);
        addItemProvider(new TimeAlbumProvider());
    }
}
