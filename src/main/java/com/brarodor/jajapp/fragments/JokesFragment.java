/*
 * Builds a ViewPager of the jokes of one category read through AppManager and titles the action
 * bar with that category's description. The id comes from the arguments that newInstance sets, and
 * 0 is swapped for AppManager.getRandomCategoryId before anything is read, so the title and the
 * jokes always come from the same category. The pager's adapter calls back onUpdatePosition to
 * move to another page.
 */
package com.brarodor.jajapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarodor.jajapp.R;
import com.brarodor.jajapp.adapters.JokePagerAdapter;
import com.brarodor.jajapp.listeners.OnPageViewChangerListener;
import com.brarodor.jajapp.manager.AppManager;
import com.brarodor.model.Joke;

import java.util.List;

/**
 * The jokes of one category, one per page. Category id 0 picks a category at random.
 */
public class JokesFragment extends BaseFragment implements OnPageViewChangerListener {

	private static final String CATEGORY_ID = "category_id";

	/**
	 * Set by createPager; onUpdatePosition relies on it, so it can only be used once the view is
	 * created.
	 */
	ViewPager pager;

	public static Fragment newInstance(int categoryId){
		Fragment fragment= new JokesFragment();
		Bundle args=new Bundle();
		args.putInt(CATEGORY_ID, categoryId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState)
    {
		AppManager mgr=new AppManager(getActivity());
		// getArguments holds the id only when the fragment was built through newInstance.
		int categoryId=getArguments().getInt(CATEGORY_ID);
		if(categoryId==0){
			categoryId=mgr.getRandomCategoryId();
		}

		//SHOW ACTION BAR
		setActionBarTitle(mgr.getCategory(categoryId).getDescription(),false);

		return createPager(inflater, container, mgr.getJokesByCategory(categoryId));
    }

	/**
	 * Inflates the pager with one page a joke and listens to its pages' random button.
	 */
	protected View createPager(LayoutInflater inflater, ViewGroup container, List<Joke> jokes){
		pager=(ViewPager) inflater.inflate(R.layout.jokes,container,false);
		JokePagerAdapter adapter=new JokePagerAdapter(getActivity(),jokes);
		adapter.setOnPageViewChangerListener(this);
		pager.setAdapter(adapter);
		return pager;
	}

	@Override
	public void onUpdatePosition(int position) {
		// Called by JokePagerAdapter when a page's random button is tapped; the jokes test reaches
		// all 3 Animals pages in 60 taps.
		pager.setCurrentItem(position);
	}
}
