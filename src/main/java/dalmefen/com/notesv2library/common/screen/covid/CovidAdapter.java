/*
 * Shows a list of screenings, one row each, and passes row taps and confirmed deletes to a
 * listener. The adapter keeps the list it is given and reads it on every count and bind; each
 * ViewHolder fills its text views from one Screening, using a not-available text for empty values,
 * and sets fresh click handlers on each bind. A tap on the row goes straight to the listener,
 * while the delete icon first opens a confirmation dialog whose callback then calls the listener.
 */
package dalmefen.com.notesv2library.common.screen.covid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;
import dalmefen.com.notesv2library.R2;
import dalmefen.com.notesv2library.common.model.covid.Screening;
import dalmefen.com.notesv2library.common.util.Ui;
import dalmefen.com.notesv2library.common.util.extensions.Strings;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class CovidAdapter extends RecyclerView.Adapter<CovidAdapter.ScreeningsViewHolder> {

    /**
     * The list is held by reference, not copied, so it must be non-null and changes to it show
     * only after a notify call.
     */
    private List<Screening> mScreenings;
    private OnClickListener mOnClickListener;

    public CovidAdapter(List<Screening> screenings) {
        mScreenings = screenings;
    }

    /**
     * Only swaps the reference; the caller must call a notify method, as CovidActivity does, for
     * rows to redraw.
     */
    public void setData(List<Screening> data){
        mScreenings = data;
    }

    @NonNull
    @Override
    public ScreeningsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_covid_screening, parent, false);
        return new ScreeningsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScreeningsViewHolder holder, int position) {
        // position runs from 0 to getItemCount() minus one, so it indexes the current list
        // directly.
        holder.bind(mScreenings.get(position));
    }

    @Override
    public int getItemCount() {
        return mScreenings.size();
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public interface OnClickListener {
        void navigateToScreeningReadOnlyPage(Screening screening);
        public void deleteScreening(Screening screening);
    }

    /**
     * Non-static, so its handlers read the adapter's current mOnClickListener at click time.
     */
    class ScreeningsViewHolder extends RecyclerView.ViewHolder {

        private Context mContext;

        @BindView(R2.id.screening_results_value) TextView screeningResultsValue;
        @BindView(R2.id.risk_level_value) TextView riskLevelValue;
        @BindView(R2.id.covid_completed_value) TextView covidCompletedValue;
        @BindView(R2.id.delete) ImageView delete;
        @BindView(R2.id.person_screened_id) TextView personScreened;
        @BindView(R2.id.name_id) TextView name;

        public ScreeningsViewHolder(@NonNull View itemView) {
            super(itemView);

            mContext = itemView.getContext();

            ButterKnife.bind(this, itemView);
        }

        public void bind(Screening screening) {
            if (mContext != null){

                screeningResultsValue.setText(screening.getScreeningResults());
                // Example: a null or empty risk level shows the not_available string, and any
                // other text is shown as is; screening results have no such fallback.
                riskLevelValue.setText(Strings.isNullOrEmpty(screening.getRiskLevelDescription()) ?
                        mContext.getText(R.string.not_available) : screening.getRiskLevelDescription());
                covidCompletedValue.setText(Strings.isNullOrEmpty(screening.getDateOfScreeningFormatted()) ?
                        mContext.getText(R.string.not_available) : screening.getDateOfScreeningFormatted());
                personScreened.setText(Strings.isNullOrEmpty(screening.getPersonScreened()) ?
                        mContext.getText(R.string.not_available) : screening.getPersonScreened());
                name.setText(Strings.isNullOrEmpty(screening.getName()) ?
                        mContext.getText(R.string.not_available) : screening.getName());

                // Handlers are set on every bind because a recycled holder would otherwise still
                // act on the screening it showed before.
                itemView.setOnClickListener(view -> goToScreeningReadOnlyPage(screening));

                delete.setOnClickListener(view -> showConfirmationDialog(screening));
            }
        }

        private void showConfirmationDialog(Screening screening) {

            // The only click callback given is the one that calls deleteScreening, so deleting
            // waits for the user's confirmation.
            Ui.showDialog(mContext, null, mContext.getString(R.string.covid_delete),
                    true,
                    mContext.getString(R.string.cancel),
                    mContext.getString(R.string.delete), null,
                    (di, i) -> deleteScreening(screening),
                    null);
        }


        private void deleteScreening(Screening screening) {

            // With no listener set, the click is dropped silently.
            if (mOnClickListener != null) {
                mOnClickListener.deleteScreening(screening);
            }

        }

        private void goToScreeningReadOnlyPage(Screening screening) {

            if (mOnClickListener != null) {
                mOnClickListener.navigateToScreeningReadOnlyPage(screening);
            }
        }
    }
}
