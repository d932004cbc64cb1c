// Stand-in for the support library's RecyclerView (not served by any registry here):
// a scrolling GridView that shows every item the adapter binds, in spanCount columns.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        // Only GridLayoutManager has any effect here, and only through its column count; other
        // layout managers are ignored, unlike RecyclerView, which lays out with any manager.
        if (layout instanceof GridLayoutManager) {
            setNumColumns(((GridLayoutManager) layout).spanCount);
        }
    }

    public void setAdapter(final Adapter<?> adapter) {
        super.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                Adapter<ViewHolder> a = (Adapter<ViewHolder>) adapter;
                ViewHolder holder;
                if (convertView == null) {
                    // View type is always 0 in this stub, unlike RecyclerView, which asks the
                    // adapter's getItemViewType.
                    holder = a.onCreateViewHolder(parent, 0);
                    holder.itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                a.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
