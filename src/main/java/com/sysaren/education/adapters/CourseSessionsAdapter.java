/*
 * Binds a course's SessionItem list to cards that show an image, title, description, price, stage,
 * book and field rows, and a status badge. Whether the badge and the delete button show depends on
 * three things: whether the stored "userID" preference matches the session's mentor, the course's
 * publish state, and the session status. Card and delete taps go to the ClickOnSessionOfCourse
 * listener with the session id. Tapping the badge of a rejected session shows its reject message
 * in a snackbar.
 */
package com.sysaren.education.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysaren.AppController;
import com.sysaren.R;
import com.sysaren.deming.chart.BaseClass;
import com.sysaren.education.listeners.ClickOnSessionOfCourse;
import com.sysaren.education.models.CourseItem;
import com.sysaren.education.models.SessionItem;

import java.util.List;

public class CourseSessionsAdapter extends RecyclerView.Adapter<CourseSessionsAdapter.ViewHolderUser> {

	private Activity activity;
	private List<SessionItem> mDataset;
	private ClickOnSessionOfCourse listener;
	/**
	 * Only its isPublish() value is read, to decide whether the mentor sees the status badge.
	 */
	private CourseItem course;
	private String courseId;

	public CourseSessionsAdapter(Activity activity, List<SessionItem> myDataset, ClickOnSessionOfCourse listener, CourseItem course,String courseId) {
		this.mDataset = myDataset;
		this.listener = listener;
		this.activity = activity;
		this.course = course;
        this.courseId=courseId;

	}

	@Override
	public ViewHolderUser onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_grid_video_course, parent, false);
		return new ViewHolderUser(v);
	}

	@Override
	public void onBindViewHolder(final ViewHolderUser vh, final int position) {
		final SessionItem item = mDataset.get(position);
		// For the session's mentor, the badge is made visible only while the course's isPublish()
		// is not "confirm". For anyone else, both the badge and the delete button are hidden.
		if (item.getMentorId().equals(AppController.preferences.getString("userID", ""))) {
			if (!"confirm".equals(course.isPublish())){
				vh.status.setVisibility(View.VISIBLE);
			}
		} else {
			vh.status.setVisibility(View.GONE);
			vh.btnDelete.setVisibility(View.GONE);
		}

		Glide.with(activity).load(item.getImage()).error(R.drawable.logo).into(vh.image);

		vh.title.setText(item.getName());
		vh.desc.setText(item.getDesc());
		// Delete is hidden on every bind so a recycled card starts without it; only the pending
		// and reject branches below can show it again.
		vh.btnDelete.setVisibility(View.GONE);
		vh.tvDissSession.setVisibility(View.GONE);

        // A price of exactly "0" hides the row. Any other string is formatted by
        // BaseClass.splitNumber, given the currency suffix and passed through changeNumberStr.
        if (!item.getPrice().equals("0")) {
            vh.Price.setVisibility(View.VISIBLE);
            vh.Price.setText(BaseClass.changeNumberStr(BaseClass.splitNumber(item.getPrice())+" تومان", true));
        }else {vh.Price.setVisibility(View.GONE);}

		// Delete is shown only to the session's mentor, for "pending" or "reject" sessions whose
		// getPeriodMentorId equals the courseId given to the constructor. Any other status is
		// shown as accepted.
		if (item.isStatus().equals("pending")){
		    if(item.getPeriodMentorId().equals(courseId) && item.getMentorId().equals(AppController.preferences.getString("userID", "")))vh.btnDelete.setVisibility(View.VISIBLE);
            vh.status.setText("وضعیت :در انتظار تایید");
			vh.status.setBackground(activity.getResources().getDrawable(R.drawable.pending_cource_bac));
		}else if (item.isStatus().equals("reject")){
            if(item.getPeriodMentorId().equals(courseId) && item.getMentorId().equals(AppController.preferences.getString("userID", "")))vh.btnDelete.setVisibility(View.VISIBLE);
            vh.status.setText("وضعیت :"+"ردشد");
			vh.tvDissSession.setVisibility(View.VISIBLE);
			vh.tvDissSession.setText(BaseClass.changeNumberStr(item.getReject_message(), true));
			vh.status.setBackground(activity.getResources().getDrawable(R.drawable.reject_cource_bac));
		}else {
			vh.status.setText("وضعیت :تایید شده");
			vh.status.setBackground(activity.getResources().getDrawable(R.drawable.accept_course_bac));
		}
		// Stage, book and educational-field rows each hide when their value is the empty string,
		// so a recycled card does not keep the previous session's text.
		if (!item.getStage().getValue().equals("")) {
			vh.Paye.setVisibility(View.VISIBLE);
			vh.Paye.setText(BaseClass.changeNumberStr(item.getStage().getValue(), true));
		}else {vh.Paye.setVisibility(View.GONE);}
		if (!item.getBook().getValue().equals("")) {
			vh.Lesson.setVisibility(View.VISIBLE);
			vh.Lesson.setText(BaseClass.changeNumberStr(item.getBook().getValue(), true));
		}else {vh.Lesson.setVisibility(View.GONE);
		}
		if (!item.getEducationalFieldId().getValue().equals("")) {
			vh.Reshte.setVisibility(View.VISIBLE);
			vh.Reshte.setText(BaseClass.changeNumberStr(item.getEducationalFieldId().getValue(), true));
		}else {vh.Reshte.setVisibility(View.GONE);
		}
		


		// The id goes with the position captured at bind time; if rows shift without a rebind,
		// that position can differ from the row's current one.
		vh.btnDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//  کک زدن روی دکمه پاک کردن جلسه
				listener.onDeleteSessionListener(item.getId(), position);
			}
		});

		// Tapping anywhere on the card reports only the session id.
		vh.cardView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//  کلیک زدن روی CardView
				listener.onSessionListener(item.getId());
			}
		});

	}

	@Override
	public int getItemCount() {
		return mDataset.size();
	}

	/**
	 * A non-static inner holder, so its badge click handler can read the adapter's mDataset.
	 */
	class ViewHolderUser extends RecyclerView.ViewHolder {
		ImageView btnDelete;
		TextView desc, title, status, tvDissSession,Price,Paye,Lesson,Reshte;
		CardView cardView;
		ImageButton btnEdit;
		ImageView image;

		public ViewHolderUser(View v) {
			super(v);
			btnDelete = v.findViewById(R.id.btn_delete);
			desc = v.findViewById(R.id.desc);
			btnEdit = v.findViewById(R.id.edit);
			title = v.findViewById(R.id.title);

			image = v.findViewById(R.id.image);
			status = v.findViewById(R.id.status);
			tvDissSession = v.findViewById(R.id.tvDissSession);
			cardView = v.findViewById(R.id.session_layout);

			Lesson = v.findViewById(R.id.Lesson);
			Paye = v.findViewById(R.id.Paye);
			Reshte = v.findViewById(R.id.Reshte);
            Price=v.findViewById(R.id.Price);
			// The row is looked up by getLayoutPosition() at tap time, and reject_message is shown
			// only for a "reject" session. The null and size checks skip a missing or empty list.
			status.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mDataset!=null && mDataset.size()>0) {
						if (mDataset.get(getLayoutPosition()).isStatus().equals("reject")) {
							AppController.showSnack(AppController.gContext, v, mDataset.get(getLayoutPosition()).reject_message);
						}
					}
				}
			});
		}
	}
}
