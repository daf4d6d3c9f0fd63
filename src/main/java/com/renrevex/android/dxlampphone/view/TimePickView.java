/*
 * Fills two RecyclerViews from the inflated two-list layout, each driven by a Column adapter. A
 * Column lists the numbers 0 to count-1 as two-digit text and remembers one picked value. Tapping
 * a row or calling setTime changes the pick and redraws that column. getTime only reports the
 * current picks and does nothing without a listener.
 */
package com.renrevex.android.dxlampphone.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoListBinding;

import com.renrevex.android.dxlampphone.R;

/**
 * Picks a time of day: hours (00-23) in the left list, minutes (00-59) in the right one; the
 * picked one is highlighted. getTime hands the pick to timeListener.
 */
public class TimePickView extends LinearLayout {
    public TimePickListener timeListener;
    public final TwoListBinding binding;
    /**
     * Both columns start with 0 picked, so getTime before any pick reports "00" and "00".
     */
    private final Column hours = new Column(24), minutes = new Column(60);

    public interface TimePickListener {
        void onTimePicked(String hour, String minute);
    }

    public TimePickView(Context context) {
        this(context, null);
    }

    public TimePickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_time_pick, this, true);
        binding.leftList.setLayoutManager(new LinearLayoutManager(context));
        binding.leftList.setAdapter(hours);
        binding.rightList.setLayoutManager(new LinearLayoutManager(context));
        binding.rightList.setAdapter(minutes);
    }

    /**
     * "HH:mm"
     */
    public void setTime(String time) {
        // Expects the hour and minute around a colon: " 7:05" gives hour 7 and minute 5 after
        // trimming. A string with no colon fails at parts[1], and a non-number fails in parseInt.
        String[] parts = time.split(":");
        hours.select(Integer.parseInt(parts[0].trim()));
        minutes.select(Integer.parseInt(parts[1].trim()));
        // Scrolls each list so that the picked row is on screen.
        binding.leftList.scrollToPosition(hours.picked);
        binding.rightList.scrollToPosition(minutes.picked);
    }

    public void getTime() {
        if (timeListener != null) {
            // %02d pads with zeros, so hour 7 is reported as "07".
            timeListener.onTimePicked(String.format("%02d", hours.picked), String.format("%02d", minutes.picked));
        }
    }

    private static class Column extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int count;
        int picked;

        Column(int count) {
            this.count = count;
        }

        /**
         * Redraws the whole column so the old pick loses its highlight and the new one gets it.
         */
        void select(int value) {
            picked = value;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(18);
            text.setPadding(0, 24, 0, 24);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            text.setText(String.format("%02d", position));
            text.setTextColor(position == picked ? Color.parseColor("#6C63FF") : Color.GRAY);
            // Reads the holder's position when the tap happens rather than using the position it
            // was bound with.
            text.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
