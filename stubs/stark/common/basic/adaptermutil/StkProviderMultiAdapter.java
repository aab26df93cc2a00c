// Stand-in for the maker's private framework (stark): BRVAH multi-type adapter built from item providers.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mDefItemType = -1;

    public StkProviderMultiAdapter() {
    }

    /** spanCount: the columns of the grid the list is shown in; the caller's layout manager sets them. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (mDefItemType == -1) {
            mDefItemType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    /** Every item takes the first provider's type unless a subclass tells them apart. */
    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mDefItemType;
    }

    public List<T> getValidData() {
        return getData();
    }
}
