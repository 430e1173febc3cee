package kr.cysalix.orbiclass.orbiclassv2.module.recycler;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kr.cysalix.orbiclass.orbiclassv2.R;

/**
 * Base of the class app's lists: each item's class maps to a view type (register), the subclass builds the holder
 * for it (onCreateView), and the holders get initHolder once and onBind for each item. Paging: a loading row while
 * a page loads (startLoadMore/endLoadMore) and a scroll listener that asks for the next page at the end of the list.
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LOADING = Integer.MIN_VALUE;

    private final Context context;
    private final List<Object> items = new ArrayList<>();
    private final Map<Class<?>, Integer> viewTypes = new HashMap<>();
    private final LoadingProvider loadingProvider = new LoadingProvider(R.layout.row_loading);
    private OnRecyclerViewClickListener onRecyclerViewClickListener;
    private RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;
    private boolean loading;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public abstract RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract void registerViewType();

    public Context getContext() { return context; }

    public OnRecyclerViewClickListener getOnRecyclerViewClickListener() { return onRecyclerViewClickListener; }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener listener) { onRecyclerViewClickListener = listener; }

    public void register(Class<?> itemClass, int viewType) { viewTypes.put(itemClass, viewType); }

    private int viewTypeOf(Object item) {
        if (item == loadingProvider) return TYPE_LOADING;
        if (item instanceof ViewHolderData) return ((ViewHolderData) item).getViewType();
        if (viewTypes.isEmpty()) registerViewType();
        Integer type = viewTypes.get(item.getClass());
        return type == null ? 0 : type;
    }

    @Override
    public int getItemViewType(int position) { return viewTypeOf(items.get(position)); }

    @Override
    public int getItemCount() { return items.size(); }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = viewType == TYPE_LOADING
                ? new LoadingViewHolder(loadingProvider.getLoadingLayoutId(), parent) : onCreateView(parent, viewType);
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<?>) holder).setViewType(viewType);
            ((BaseViewHolder<?>) holder).initHolder();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) ((BaseViewHolder<?>) holder).onBind(items.get(position), null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position);
        else if (holder instanceof BaseViewHolder) ((BaseViewHolder<?>) holder).onBind(items.get(position), payloads, null);
    }

    public void addItems(List<?> list) { addItems(list, items.size()); }

    public void addItems(List<?> list, int index) {
        items.addAll(index, list);
        notifyItemRangeInserted(index, list.size());
    }

    public void add(Object item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void clear() { items.clear(); }

    /** Replaces all items, without notifying: the caller notifies (or dispatches a diff). */
    public void addAfterClear(List<?> list) {
        items.clear();
        items.addAll(list);
    }

    /** Keeps the rows of the given view type (a header), replaces what follows them with list, without notifying. */
    public void addAfterClear(List<?> list, int viewType) {
        List<Object> kept = new ArrayList<>();
        for (Object item : items) if (viewTypeOf(item) == viewType) kept.add(item);
        items.clear();
        items.addAll(kept);
        items.addAll(list);
    }

    public List<Object> getItemListAtViewType(int viewType) {
        List<Object> list = new ArrayList<>();
        for (Object item : items) if (viewTypeOf(item) == viewType) list.add(item);
        return list;
    }

    /** Shows the loading row at the end while the next page loads. */
    public void startLoadMore() {
        if (!items.contains(loadingProvider)) add(loadingProvider, items.size());
    }

    /** Takes the loading row away and appends the page. */
    public void endLoadMore(List<?> list) {
        int index = items.indexOf(loadingProvider);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
        addItems(list);
    }

    /** Lets the scroll listener ask for the next page again. */
    public void breakSet() { loading = false; }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (scrollListener != null) recyclerView.addOnScrollListener(scrollListener);
    }

    /** Calls onLoadMore once when the list is scrolled to its last item; breakSet arms it again. */
    public void addOnScrollListener(final Function0<Unit> onLoadMore) {
        removeOnScrollListener();
        loading = false;
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (loading || getItemCount() == 0 || !(view.getLayoutManager() instanceof LinearLayoutManager)) return;
                if (((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition() >= getItemCount() - 1) {
                    loading = true;
                    onLoadMore.invoke();
                }
            }
        };
        if (recyclerView != null) recyclerView.addOnScrollListener(scrollListener);
    }

    public void removeOnScrollListener() {
        if (recyclerView != null && scrollListener != null) recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = null;
    }
}
