package app.billiard;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Plain data holder for one virtual good; text fields default to empty strings, so getters return
 * null only after a setter is given null.
 */
public final class VirtualGoodItem {

    ///	the item is not a consumable object
    public static final int TYPE_NONE	= 0;
    ///	The item is a consumable object
    public static final int TYPE_CONSUMABLE	= 1;

    /**
     * Nothing in this class reads or enforces MAX_COUNT.
     */
    public static final int MAX_COUNT = 25;

    /**
         * The unique id for this Virtual Good item
         */
        public String getItemId() {
            // Returns the value set through setProductId; the getter and setter names differ.
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
        private String productId = "";
        
        /**
         * The title of the Virtual Good item
         */
        public String getName() {
            // Returns the title set by setTitle.
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        private String title = "";
        
        /**
         *  The quantity of this item
         */
        public int getQuantity() {
            return quantity;
        }

        /**
         * No range check: a negative value or one above MAX_COUNT is stored as given.
         */
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
        /**
         * Starts at 0 until set.
         */
        private int quantity = 0;
       
        /**
         * The text description for this Virtual Good item
         */
        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
        private String description = "";
        
        /**
         * The image url used for this item
         */
        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
        private String imageUrl = "";
        
        /**
         * The formatted text for the price of this item
         */
        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }
        private String priceText = "";
        
        /**
         * The items included in the Virtual Good item
         */
        public ArrayList getItems() {
            // Returns the stored list itself, not a copy, so changes made by callers affect this
            // item.
            return items;
        }

        /**
         * Stores the given list itself, so later changes by the caller show through getItems.
         */
        public void setItems(ArrayList items) {
            this.items = items;
        }
        /**
         * Package-visible and null until setItems is called; callers must handle a null list.
         */
        ArrayList items = null;
        
        /**
         * The price of this item in coins
         */
        public int getCoinPrice() {
            return coinPrice;
        }

        /**
         * No check: a negative price is stored as given.
         */
        public void setCoinPrice(int coinPrice) {
            this.coinPrice = coinPrice;
        }
        /**
         * Price in whole coins; 0 when never set.
         */
        private int coinPrice = 0;
        
        /**
         * The icon url for this Virtual Good item
         */
        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
        private String iconUrl = "";
        
        /**
         * The status of this item
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
        private String status = "";
        
        /**
         * The category of this item
         */
        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
        private String category = "";

        /**
         * The downloaded Icon image for this Virtual Good item
         */
        public Drawable getIcon()
        {
            return icon;
        }

        public void setIcon(Drawable icon)
        {
            this.icon = icon;
        }
       /**
        * Null until an icon is set, so callers drawing the icon must allow for its absence.
        */
       private Drawable icon = null;
       
       /**
        * Defaults to empty like the other text fields.
        */
       private String kind = "";
           public void setKind(String kind) { this.kind = kind; }
           public String getKind() { return kind; }
           
        /**
         * New goods count as available unless setAvailable(false) is called.
         */
        private boolean available = true; 

	/**
	 * Only this setter changes availability; a quantity of 0 leaves the item available.
	 */
	public void setAvailable(boolean b) { this.available = b; }
	public boolean isAvailable() { return available; }

	/**
	 * Static and shared by every instance; nothing in this class reads or updates these counters.
	 */
	public static int idCounter = 0;
	public static int instanceCount = 0;
}
