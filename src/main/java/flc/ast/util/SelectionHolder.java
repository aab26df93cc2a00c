package flc.ast.util;

import flc.ast.bean.PhoneAlbumBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The album files selected in AlbumActivity, kept for the whole process; delete, move and
 * download act on this list.
 */
public class SelectionHolder {

    public static SelectionHolder instance;

    public List<PhoneAlbumBean.ClassBean> selectedList = new ArrayList<>();
}
