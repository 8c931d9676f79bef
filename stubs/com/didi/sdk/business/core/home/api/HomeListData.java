// Stand-in for the vendor home SDK's list data: items of a type with their payload.
package com.didi.sdk.business.core.home.api;

public class HomeListData {

    public static class Item {
        private final int type;
        private final Object data;

        public Item(int type, Object data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public Object getData() {
            return data;
        }
    }
}
