/*
 * Feeds an ExpandableListView whose groups come from headerList, each shown with an image from
 * imageLists and a header text, and whose child rows show text from the fixed children table. The
 * list asks getGroupCount and, for each group, getChildrenCount. It then calls getGroupView and
 * getChildView, which reuse convertView or inflate the header or child layout and fill it through
 * getGroup or getChild. The group count comes from headerList, but child lookups index children,
 * so headerList must have no more than five entries and imageLists needs one entry per header.
 */
package com.bravanix.Harvest.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravanix.Harvest.R;

import java.util.ArrayList;

public class NourishExpandableListAdapter extends BaseExpandableListAdapter {
	
	/**
	 * Five rows with one description each. The row index matches the group position, and each
	 * row's length is that group's child count.
	 */
	private String[][] children = new String[][] {
	        { "Cover your planting area with a one- to three-inch layer of compost. Incorporate it thoroughly using a spade, hoe, or rototiller with the top 5-6 inches of soil. If necessary, repeat this process one or more times. Rake the soil smooth and level. Water thoroughly after planting. Condition the soil this way every one to two years depending on overall soil quality. Remember, compost can also be used as mulch."},
	        { "Depending on the results of your soil test, apply a one to three inch layer of compost to the soil and incorporate it to a depth of five to seven inches. Apply seed to amended area then rake and water." },
	        { "Apply a one-quarter to one-half inch layer of compost evenly to the grass or turf surface. Add the additional benefit of core aeration to your turf maintenance program if the soil is overly compacted if it is difficult to push a screwdriver into your lawn it needs some aeration. The compost will stimulate new root growth." },   
	        { "Dig a hole the same depth as the root ball. Mix one part compost with three parts soil obtained from the planting hole. Place the tree or shrub into the planting hole, placing 2 of the amended soil in the bottom of the hole and around the root ball. Water thoroughly then firm up the soil around the base of the plant."},
	        { "Mix twenty to fifty percent compost into your existing soil. Adjust your blend depending on the condition of the existing soil type and plantings that you will be installing.\n\nUniversity of Washington research found the best plant growth results with 5 inches of pure compost added to the top 8 inches of existing unimproved soil for a total mixture depth of 13 inches, plus another 2 inches of compost as top dressing mulch. This soil improvement strategy increased plant biomass by between 580 percent and 860 percent without the use of chemical fertilizer. The improved soil also held twice as much water as the unimproved soil." }
	        };
	
	private String[] headerList;
	
	private String[] childList;
	
	private Context context;
		   
	private ArrayList<Integer> imageLists;
		
		    // constructor
		 public NourishExpandableListAdapter(Context context, ArrayList<Integer> imageId, String[] headerList, String[] childList) 
			{		
				this.context = context;
				this.imageLists = imageId;
				this.headerList = headerList;
				this.childList = childList;
		    }

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// Indexed by group, then by child; a group position of 5 or more throws
			// ArrayIndexOutOfBoundsException.
			return children[groupPosition][childPosition];
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Child ids repeat across groups: every group's single child has id 0, so an id is
			// only unique within its group.
			return childPosition;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Every row of children has one entry, so each group reports exactly one child.
			return children[groupPosition].length;
		}
		
		/**
		 * Builds a plain row view that is full width and a fixed 64 pixels high, with black text
		 * and a 10-pixel left inset.
		 */
		public TextView getGenericView() 
			{
				    // Layout parameters for the ExpandableListView
			        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
			        ViewGroup.LayoutParams.FILL_PARENT, 64);		 
				    TextView textView = new TextView(this.context);
				    textView.setLayoutParams(lp);
				    // Center the text vertically
				    textView.setTextColor(Color.parseColor("#000000"));
				    textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				    // Set the text starting position
				    textView.setPadding(10, 0, 0, 0);
				    return textView;
			}

		@Override
		public View getChildView(int groupPosition, int childPosition,
			            boolean isLastChild, View convertView, ViewGroup parent)
		{
				    View view = convertView;
				  
				    // Inflates nourish_childlist only when no recycled view is offered.
				    if (view == null) 
				    {
				        LayoutInflater inflater = (LayoutInflater) context
				            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				        view = inflater.inflate(R.layout.nourish_childlist, null);
				        
				    }				  
				     
				    // A recycled view still shows another row's text, so the text is set on every
				    // call and not only after inflating.
				    TextView descText = (TextView) view.findViewById(R.id.nourishDescText);
				    descText.setText(getChild(groupPosition, childPosition).toString());
				    
				    return view;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return headerList[groupPosition];
		}

		@Override
		public int getGroupCount() {
			return headerList.length;
		}

		@Override
		public long getGroupId(int groupPosition) {
			// Group ids equal positions, for example group 2 has id 2, which stays stable only
			// while headerList keeps its order.
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean groupExpanded, View convertView,
	            ViewGroup parent) 
		{
			  View view = convertView;
			  
			  if (view == null) 
			    {
			        LayoutInflater inflater = (LayoutInflater) context
			            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			        view = inflater.inflate(R.layout.nourish_headerlist, null);
			        
			    }
			  
			  // As with child rows, both the image and the text are reset each time so a reused
			  // header view never keeps stale content.
			  ImageView image = (ImageView) view.findViewById(R.id.nourishImg);
			  // imageLists.get throws IndexOutOfBoundsException when the list has fewer entries
			  // than headerList.
			  image.setImageResource(imageLists.get(groupPosition));
			    
			    TextView text = (TextView) view.findViewById(R.id.nourishText);
			    text.setText(getGroup(groupPosition).toString());
			    return view;
		}

		@Override
		public boolean hasStableIds() {
			// Declared stable because ids are derived directly from positions in arrays that the
			// adapter itself never reorders.
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Returning true lets taps on description rows reach child click handling.
			return true;
		}
}
