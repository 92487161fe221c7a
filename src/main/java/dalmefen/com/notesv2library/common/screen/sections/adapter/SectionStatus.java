/*
 * Pairs one section with a status value from SectionViewHolder. Both fields are final and are set
 * only by the constructor, so an instance never changes after it is built.
 */
package dalmefen.com.notesv2library.common.screen.sections.adapter;

import dalmefen.com.notesv2library.common.model.notes.Section;

/**
 * A new status for one section of the list.
 */
public class SectionStatus {
    private final SectionViewHolder.Status mStatus;
    private final Section mSection;

    public SectionStatus(SectionViewHolder.Status status, Section section) {
        mStatus = status;
        mSection = section;
    }

    public SectionViewHolder.Status getStatus() {
        return mStatus;
    }

    public Section getSection() {
        return mSection;
    }
}
