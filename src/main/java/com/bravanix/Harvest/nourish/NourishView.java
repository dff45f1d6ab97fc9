/*
 * Builds a screen from the nourish layout that shows an expandable list, each group backed by a
 * header string, a description string and a drawable. The constructor inflates the layout, then
 * finds the list, fills its adapter and attaches listeners, in that order, because the adapter and
 * listeners need the list found first. The NourishView object does not draw any of this itself, so
 * callers must add the view returned by getView.
 */
package com.bravanix.Harvest.nourish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.bravanix.Harvest.R;
import com.bravanix.Harvest.adapter.NourishExpandableListAdapter;
import com.bravanix.Harvest.animation.ExpandAnimation;

import java.util.ArrayList;

public class NourishView extends View {
	private Context mContext;
	private View view;
	private ExpandableListView expandableListView;
	private NourishExpandableListAdapter adapter;
	private ArrayList<Integer> imageLists;
	private String[] nourishLists;
	private String[] nourishDescLists;
	/**
	 * Starts at 0, so the first expansion of any other group calls collapseGroup on group 0, even
	 * if that group was never opened.
	 */
	private int lastExpandedGroupPosition;

	public NourishView(Context context) {
		super(context);
		mContext = context;
		LayoutInflater li = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = li.inflate(R.layout.nourish, null);
		init(view);
		setupDefaults();
		setupEvents();
	}

	private void init(View view) {
		expandableListView = (ExpandableListView) view
				.findViewById(R.id.nourishListing);
		expandableListView.setGroupIndicator(null);
	}

	private void setupDefaults() {
		imageLists = new ArrayList<Integer>();
		nourishLists = getResources().getStringArray(R.array.nourishHeaderList);
		nourishDescLists = getResources().getStringArray(
				R.array.nourishChildList);
		// Five drawables are added in a fixed order and handed to the adapter alongside the header
		// and description arrays.
		imageLists.add(R.drawable.flowers);
		imageLists.add(R.drawable.grass);
		imageLists.add(R.drawable.turf);
		imageLists.add(R.drawable.trees);
		imageLists.add(R.drawable.topsoil);

		adapter = new NourishExpandableListAdapter(mContext, imageLists,
				nourishLists, nourishDescLists);
		expandableListView.setAdapter(adapter);
	}

	private void setupEvents() {
		// Keep only one group expanded at a time
		expandableListView
				.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
					@Override
					public void onGroupExpand(int groupPosition) {
						if (groupPosition != lastExpandedGroupPosition) {
							expandableListView
									.collapseGroup(lastExpandedGroupPosition);
						}
						lastExpandedGroupPosition = groupPosition;
					}
				});
		expandableListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override	
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				RelativeLayout rLayout =(RelativeLayout) view.findViewById(R.id.baseLayout);
				ExpandAnimation expandAni= new ExpandAnimation(rLayout, 500);
		
				rLayout.startAnimation(expandAni);
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
			
		});
	}

	public View getView() {
		return view;
	}
}
