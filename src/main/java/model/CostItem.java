/*
 * Keeps the three fields of a cost row as plain strings, exactly as entered, so nothing here
 * checks that quantity or price are numbers. Every field has a setter, so the row can be edited in
 * place.
 */
package model;

/** One cost row of the invoice: what, how many, at what unit price (as typed). */
public class CostItem {
    private String name;
    private String quantity;
    private String price;

    public CostItem(String name, String quantity, String price) {
        this.name = name;
        this.quantity = quantity;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
