/*
 * Connects BradenScaleComponent's list, total-score and scoring-scale views by id and reads its
 * zero string from resources, then releases the view references in unbind.
 */
package dalmefen.com.notesv2library.formbuilder.ui.components.oasis_custom_components;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dalmefen.com.notesv2library.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BradenScaleComponent_ViewBinding implements Unbinder {
    private BradenScaleComponent target;

    public BradenScaleComponent_ViewBinding( BradenScaleComponent target ) {
        // The component is itself a View, so it also serves as the root the ids are looked up in.
        this( target, target );
    }

    public BradenScaleComponent_ViewBinding( BradenScaleComponent target, View source ) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType( source, R.id.braden_scale_recycler_view, "field 'mRecyclerView'", RecyclerView.class );
        target.mTotalScoreValue = Utils.findRequiredViewAsType( source, R.id.total_score_value, "field 'mTotalScoreValue'", TextView.class );
        target.mScoringScale = Utils.findRequiredViewAsType( source, R.id.braden_scale_scoring_scale, "field 'mScoringScale'", TextView.class );
        // The string is read once at bind time from the source view's resources.
        target.zero = source.getContext().getResources().getString( R.string.zero );
    }

    @Override
    public void unbind() {
        BradenScaleComponent target = this.target;
        // Only the first unbind succeeds; any later call throws, because the target reference has
        // already been cleared.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // Only the three view fields are cleared here, and the zero string stays on the component.
        target.mRecyclerView = null;
        target.mTotalScoreValue = null;
        target.mScoringScale = null;
    }
}
