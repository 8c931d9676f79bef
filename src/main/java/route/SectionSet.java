package route;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice sections of a route and the one the car is in (-1: none).
 */
public class SectionSet {
    public final List<Section> sections = new ArrayList<>();
    public int current = -1;

    public static class Section {
        public int startIndex;
        public int endIndex;
        public int kind;
        public boolean inside;

        /**
         * inside is a plain flag; nothing here keeps it in step with current.
         */
        public boolean isInside() {
            return inside;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public int getEndIndex() {
            return endIndex;
        }

        public int getKind() {
            return kind;
        }
    }

    /** Null when index is out of range. */
    public Section getSection(int index) {
        // This covers current = -1 too, so getCurrentSection gives null while the car is in no
        // section.
        return index >= 0 && index < sections.size() ? sections.get(index) : null;
    }

    public Section getCurrentSection() {
        return getSection(current);
    }
}
