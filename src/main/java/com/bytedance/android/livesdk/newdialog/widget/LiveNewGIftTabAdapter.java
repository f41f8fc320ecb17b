package com.bytedance.android.livesdk.newdialog.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.gift.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GiftViewModel;
import unnamed.LabelCount;

/**
 * The gift panel's tabs, one for each page type. Tapping a tab shows its page: the view model's
 * page type and state follow it, and the bottom bar shows recharge except on the props tab (5).
 */
public class LiveNewGIftTabAdapter extends RecyclerView.Adapter<LiveNewGIftTabAdapter.TabViewHolder> {

    public interface IView {
        void showRecharge(boolean show);
    }

    public GiftViewModel viewModel;
    public IView view;
    public List<LabelCount> tabs = new ArrayList<>();
    public int selectedIndex = 0;

    public void setViewModel(GiftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setView(IView view) {
        this.view = view;
    }

    /**
     * The selected tab is the one of the view model's page type, or the first.
     */
    public void setTabs(List<LabelCount> tabs) {
        this.tabs = tabs;
        selectedIndex = 0;
        Integer pageType = viewModel != null ? viewModel.getPageType().getValue() : null;
        for (int i = 0; i < tabs.size(); i++) {
            if (pageType != null && tabs.get(i).type == pageType) {
                selectedIndex = i;
            }
        }
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ttlive_item_new_gift_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        LabelCount tab = tabs.get(position);
        holder.nameView.setText(tab.name);
        holder.nameView.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(v -> selectTab(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public final void selectTab(int position) {
        if (position < 0 || position >= tabs.size() || position == selectedIndex) {
            return;
        }
        selectedIndex = position;
        int type = tabs.get(position).type;
        viewModel.getPageType().setValue(type);
        viewModel.getStateLiveData().setValue(type == 5 ? 5 : 1);
        if (view != null) {
            view.showRecharge(type != 5);
        }
        notifyDataSetChanged();
    }

    static class TabViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        TabViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tab_name);
        }
    }
}
