/*
 * Holds two immutable value types: Item, one notice with an id, code, title, content and Button,
 * and Button, a label with a URL. The constructors set every field once, and the getters only read
 * them; no field is checked for null.
 */
package am;

/**
 * One state-detection notice: what is wrong, what to do, and the button that fixes it.
 */
public class RalbeRaItem {

    /**
     * All fields are final, so a changed notice needs a new Item.
     */
    public static class Item {
        private final String id;
        private final String code;
        private final String title;
        private final String content;
        private final Button button;

        public Item(String id, String code, String title, String content, Button button) {
            this.id = id;
            this.code = code;
            this.title = title;
            this.content = content;
            this.button = button;
        }

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public Button getButton() {
            return button;
        }
    }

    /**
     * Button reaches an Item only through Item's constructor and holds no reference back to it.
     */
    public static class Button {
        private final String text;
        private final String url;

        public Button(String text, String url) {
            this.text = text;
            this.url = url;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }
}
