/*
 * Holds one food's name and four nutrient amounts in final fields that the constructor sets once;
 * the getters return them unchanged. Nothing checks the values, so negative numbers or NaN pass
 * through as given. Because all four amounts are doubles, only argument order tells them apart:
 * calorie, fat, carbohydrates, protein.
 */
package common;

/** One food seen in the photo, with its nutrients per 100 g. */
public class CalorieFood {
    private final String foodName;
    private final double calorie;
    private final double fat;
    private final double carbohydrates;
    private final double protein;

    public CalorieFood(String foodName, double calorie, double fat, double carbohydrates, double protein) {
        this.foodName = foodName;
        this.calorie = calorie;
        this.fat = fat;
        this.carbohydrates = carbohydrates;
        this.protein = protein;
    }

    public String getFoodName() {
        return foodName;
    }

    public double getCalorie() {
        return calorie;
    }

    public double getFat() {
        return fat;
    }

    public double getCarbohydrates() {
        return carbohydrates;
    }

    public double getProtein() {
        return protein;
    }
}
