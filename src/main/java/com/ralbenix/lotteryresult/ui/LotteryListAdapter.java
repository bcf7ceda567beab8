/*
 * Keeps a list of DisplayPost and, in setData, gives each run of posts with the same lottery and
 * draw date a shared header id. The sticky list groups rows by getHeaderId and draws each group's
 * heading with getHeaderView. New data must come in through notifyChangedWithNewData, so the
 * header ids are recomputed before the list redraws.
 */
package com.ralbenix.lotteryresult.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralbenix.lotteryresult.CommonConstants;
import com.ralbenix.lotteryresult.R;
import com.ralbenix.lotteryresult.database.DisplayPost;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * A row for each prize of a draw, under a sticky header that names the lottery and the draw's
 * date and time. The posts come sorted by draw, so a draw's prizes stand together.
 */
public class LotteryListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final LayoutInflater mInflater;
    /**
     * One formatter is reused for every header instead of being built for each call.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat(CommonConstants.PATTERN_DATE_TIME_DISPLAY, Locale.getDefault());
    /**
     * This is the caller's own list, which setData also changes by writing header ids into its
     * posts.
     */
    private List<DisplayPost> mData;

    public LotteryListAdapter(Context context, List<DisplayPost> posts) {
        mInflater = LayoutInflater.from(context);
        setData(posts);
    }

    public void notifyChangedWithNewData(List<DisplayPost> posts) {
        setData(posts);
        notifyDataSetChanged();
    }

    /**
     * A new header starts wherever the lottery or the draw date changes.
     */
    private void setData(List<DisplayPost> posts) {
        // Posts on (lottery 1, d1), (1, d1), (1, d2), (2, d2) get the header ids 0, 0, 1, 2.
        int headerId = 0;
        DisplayPost previous = null;
        for (DisplayPost post : posts) {
            // Only neighbouring posts are compared, so the same lottery and date in two separate
            // runs get two different ids. TextUtils.equals counts two null dates as equal.
            if (previous != null && (previous.getLotteryId() != post.getLotteryId()
                    || !TextUtils.equals(previous.getResultDate(), post.getResultDate()))) {
                headerId++;
            }
            post.setHeaderId(headerId);
            previous = post;
        }
        mData = posts;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public DisplayPost getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the post's database id.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused; a new one is inflated only when none is given.
        View view = convertView != null ? convertView
                : mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        DisplayPost post = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(post.getName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(post.getResult());
        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : mInflater.inflate(R.layout.list_header_lottery, parent, false));
        DisplayPost post = getItem(position);
        Date date = post.getResultDateObj();
        // When getResultDateObj returns null, the raw result date string is shown instead of the
        // formatted date.
        view.setText(post.getLotName() + " - " + (date == null ? post.getResultDate() : mDateFormat.format(date)));
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows next to each other with the same id share one sticky header.
        return getItem(position).getHeaderId();
    }
}
