/*
 * Wraps a Section for the adapter with a mutable display status and error count, and exposes the
 * section's label as the row text.
 */
package dalmefen.com.notesv2library.common.screen.sections.adapter;

import dalmefen.com.notesv2library.common.model.notes.Section;

class SectionViewItem {
    private final Section section;
    /**
     * This default is always replaced in the constructor.
     */
    private SectionViewHolder.Status status = SectionViewHolder.Status.NOT_STARTED;
    /**
     * Zero until the adapter calls setErrorCount.
     */
    private int errorCount;

    public SectionViewItem(final Section section) {
        this.section = section;

        // The section is dereferenced here, so it must be non-null even though getName checks for
        // null.
        if (section.isSectionComplete())
            setStatus(SectionViewHolder.Status.COMPLETED);
        else
            setStatus(SectionViewHolder.Status.STARTED);
    }

    public String getName() {
        // The row shows the label, while the adapter matches rows by name.
        return section == null ? null : section.getLabel();
    }

    public SectionViewHolder.Status getStatus() {
        return status;
    }

    public void setStatus(SectionViewHolder.Status status) {
        this.status = status;
    }

    public Section getSection() {
        return section;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public int getErrorCount() {
        return errorCount;
    }
}
