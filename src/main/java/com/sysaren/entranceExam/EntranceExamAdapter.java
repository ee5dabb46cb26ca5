/*
 * Abstract list adapter for entrance-exam entries: each row shows a logo, a description and a
 * title that falls back to the entry's Persian short date. A row tap records the entry as Selected
 * and hands it to every registered SelectListener. Binding the last row calls the subclass's
 * load() hook, which lets a subclass fetch more entries.
 */
package com.sysaren.entranceExam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.R;
import com.sysaren.deming.BaseClass;

import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.util.ArrayList;
import java.util.List;

import omid.code.item.Models;
import omid.code.item.Tools.UsefullAssets;

public abstract class EntranceExamAdapter extends RecyclerView.Adapter<EntranceExamAdapter.AppHolderHor> {

	/**
	 * Listeners are notified in the order they were added; nothing here removes them.
	 */
	List<SelectListener> listeners = new ArrayList<>();
	Models.EntranceExam Selected;
	List<Models.EntranceExam> contacts;
	Context context;
	EntranceExamAdapter adp;

	public EntranceExamAdapter(List<Models.EntranceExam> contacts, Context context) {
		this.context = context;
		this.contacts = contacts;
	}

	public interface SelectListener {
		public void done(Models.EntranceExam Selected);
	}

	public void addListener(SelectListener toAdd) {
		listeners.add(toAdd);
	}

	public void setSelected(Models.EntranceExam c) {
		Selected = c;
	}

	@Override
	public AppHolderHor onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		adp = this;
		View v = inflater.inflate(R.layout.konkor_item, parent, false);
		return new AppHolderHor(v);
	}

	@Override
	public void onBindViewHolder(final AppHolderHor holder, final int position) {
		final Models.EntranceExam st = contacts.get(position);
		holder.More.setVisibility(View.GONE);

		holder.Description.setText(BaseClass.changeNumberStr(st.Description, true));

		// dateTime is parsed from the Date string once and cached on the model, so later binds of
		// the same entry reuse it.
		if (st.dateTime == null)
			st.dateTime = UsefullAssets.ConvertStringToDate(st.Date);
		PersianCalendar p = new PersianCalendar();
		p.setTime(st.dateTime);
		holder.Date.setVisibility(View.GONE);

		// When Name is not valid text, the title becomes the Persian short date of dateTime, with
		// its digits passed through arabicToDecimalPer.
		holder.Title.setText(UsefullAssets.isTextValid(st.Name) ? st.Name : UsefullAssets.arabicToDecimalPer(p.getPersianShortDate()));

		Glide.with(context).load(st.Logo).placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.Logo);

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyboard is closed before listeners run, and Selected is updated before they
				// are called, so they can read it.
				UsefullAssets.CloseKeyboard(context);
				Selected = st;
				for (final SelectListener hl : listeners) {
					hl.done(st);
				}
			}
		});
		// This fires on binding the final row: with 10 entries, binding position 9 calls load().
		// An empty list binds nothing, so it never calls load().
		if (position >= getItemCount() - 1)
			load();
	}

	@Override
	public int getItemCount() {
		return contacts.size();
	}

	class AppHolderHor extends RecyclerView.ViewHolder {
		TextView Date, Title, Description;
		ImageView Logo, More;

		public AppHolderHor(View itemView) {
			super(itemView);
			Date = itemView.findViewById(R.id.Date);
			Logo = itemView.findViewById(R.id.Logo);
			More = itemView.findViewById(R.id.More);
			Title = itemView.findViewById(R.id.Name);
			Description = itemView.findViewById(R.id.Description);
		}
	}

	public abstract void load();
}
