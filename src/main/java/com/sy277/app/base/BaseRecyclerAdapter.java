/*
 * Turns each item's class into a view type. The type is the index of the first bound class the
 * item is an instance of, and that index also picks the AbsItemHolder. At row creation the holder
 * gets the adapter's tags and runs initView; at each bind it renders the item. The adapter then
 * sets the row click listener if there is one.
 */
package com.sy277.app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multi-type adapter: each item class is drawn by the AbsItemHolder bound to it. addData,
 * addAllData and clear do not notify; callers call notifyDataSetChanged.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<AbsHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);
    }

    /**
     * Parallel to holders: classes.get(i) is drawn by holders.get(i), and i is the view type.
     */
    private final List<Class<?>> classes;
    private final List<AbsItemHolder<?, ?>> holders;
    private final List<Object> data = new ArrayList<>();
    /**
     * The same map object goes to every holder at attach, so values added later with setTag are
     * still seen by existing holders.
     */
    private final Map<Integer, Object> tags = new HashMap<>();
    private OnItemClickListener onItemClickListener;

    private BaseRecyclerAdapter(List<Class<?>> classes, List<AbsItemHolder<?, ?>> holders) {
        this.classes = classes;
        this.holders = holders;
    }

    /** A value every holder finds in its tags under key. */
    public BaseRecyclerAdapter<T> setTag(int key, Object value) {
        // Returns the adapter so calls can be chained after build().
        tags.put(key, value);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void addData(T item) {
        data.add(item);
    }

    public void addAllData(List<?> list) {
        if (list != null) {
            data.addAll(list);
        }
    }

    public void clear() {
        data.clear();
    }

    public List<Object> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Searched in binding order and the first assignable class wins. If Object.class were
        // bound first, every item would use its holder, so a subclass must be bound before its
        // superclass. A null item fails on getClass with a NullPointerException.
        Class<?> c = data.get(position).getClass();
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(c)) {
                return i;
            }
        }
        // Thrown when an item's class, and all its supertypes, have no holder bound.
        throw new IllegalStateException("No holder bound for " + c.getName());
    }

    @NonNull
    @Override
    public AbsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One holder instance serves every row of its type, so per-row state belongs in the view
        // holder and not in the AbsItemHolder.
        AbsItemHolder<?, ?> holder = holders.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(holder.getLayoutResId(), parent, false);
        AbsHolder vh = holder.createViewHolder(view);
        holder.attach(view, tags);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull AbsHolder vh, int position) {
        Object item = data.get(position);
        // The type is looked up again from the item, which picks the same holder that created the
        // row.
        holders.get(getItemViewType(position)).bind(vh, item);
        if (onItemClickListener != null) {
            // The listener captures the position and item of this bind and replaces any click
            // listener the holder set on itemView. With no OnItemClickListener, a listener set
            // earlier on a reused view is left in place.
            vh.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position, item));
        }
    }

    public static class Builder<T> {
        private final List<Class<?>> classes = new ArrayList<>();
        private final List<AbsItemHolder<?, ?>> holders = new ArrayList<>();

        /**
         * Appends a class and its holder together, which keeps the two lists the same length.
         */
        public Builder<T> bind(Class<?> itemClass, AbsItemHolder<?, ?> holder) {
            classes.add(itemClass);
            holders.add(holder);
            return this;
        }

        public BaseRecyclerAdapter<T> build() {
            return new BaseRecyclerAdapter<>(classes, holders);
        }
    }
}
