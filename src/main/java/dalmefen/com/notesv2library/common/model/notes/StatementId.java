/*
 * A Realm record whose only field, statementId, is also its primary key, so each stored value can
 * appear only once.
 */
package dalmefen.com.notesv2library.common.model.notes;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StatementId extends RealmObject {

    @PrimaryKey
    private String statementId;

    public StatementId() {}

    public String getStatementId() {
        return statementId;
    }

    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }
}
