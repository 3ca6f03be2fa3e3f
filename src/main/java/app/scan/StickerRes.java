/*
 * Builds one list per sticker category at class load, all through previews(), each holding
 * PREVIEW_COUNT relative paths. The lists are public, static and mutable, so every user of the
 * class shares them. Each call to previews() makes its own list, so changing one category's list
 * leaves the others untouched. Category folder names are used exactly as written.
 */
package app.scan;

import java.util.ArrayList;

/**
 * Preview stickers of the categories that are not downloaded yet: paths under the sticker server
 * (see sticker.StickerSource), "photoup/Test/Original/NewSticker/<Category>/<n>.png".
 */
public abstract class StickerRes {
    /**
     * Preview images per category, numbered from 1, so 4 yields 1.png to 4.png. As a compile-time
     * constant it is already set while the static lists below are being built.
     */
    public static final int PREVIEW_COUNT = 4;

    /**
     * A reader that adds to or removes from this list changes it for every other reader of the
     * field.
     */
    public static ArrayList<String> avatar = previews("StickerAvatar");
    public static ArrayList<String> baby = previews("StickerBaby");
    public static ArrayList<String> birthday = previews("StickerBirthday");
    public static ArrayList<String> cat = previews("StickerCat");
    public static ArrayList<String> catFace = previews("StickerCatFace");
    public static ArrayList<String> cheek = previews("StickerCheek");
    public static ArrayList<String> christmas = previews("StickerChristmas");
    public static ArrayList<String> cream = previews("StickerCream");
    public static ArrayList<String> crown = previews("StickerCrown");
    public static ArrayList<String> date = previews("StickerDate");
    public static ArrayList<String> diadem = previews("StickerDiadem");
    public static ArrayList<String> emoji = previews("StickerEmoji");
    public static ArrayList<String> eye = previews("StickerEye");
    public static ArrayList<String> face = previews("StickerFace");
    public static ArrayList<String> fruit = previews("StickerFruit");
    public static ArrayList<String> giddy = previews("StickerGiddy");
    public static ArrayList<String> glasses = previews("StickerGlasses");
    public static ArrayList<String> hair = previews("StickerHair");
    public static ArrayList<String> halloween = previews("StickerHalloween");
    public static ArrayList<String> hat = previews("StickerHat");
    public static ArrayList<String> heard = previews("StickerHeard");
    public static ArrayList<String> heart = previews("StickerHeart");
    public static ArrayList<String> jewelry = previews("StickerJewelry");
    public static ArrayList<String> love = previews("StickerLove");
    public static ArrayList<String> makeup = previews("StickerMakeup");
    public static ArrayList<String> muscle = previews("StickerMuscle");
    public static ArrayList<String> newYear = previews("StickerNewYear");
    public static ArrayList<String> other = previews("StickerOther");
    public static ArrayList<String> pet = previews("StickerPet");
    public static ArrayList<String> rings = previews("StickerRings");
    public static ArrayList<String> sale = previews("StickerSale");
    public static ArrayList<String> school = previews("StickerSchool");
    public static ArrayList<String> sixpack = previews("StickerSixpack");
    public static ArrayList<String> space = previews("StickerSpace");
    public static ArrayList<String> tatoo = previews("StickerTatoo");
    public static ArrayList<String> text = previews("StickerText");
    public static ArrayList<String> tie = previews("StickerTie");
    public static ArrayList<String> travel = previews("StickerTravel");
    public static ArrayList<String> typo = previews("StickerTypo");
    public static ArrayList<String> weather = previews("StickerWeather");
    public static ArrayList<String> wings = previews("StickerWings");
    /**
     * Static fields are set top to bottom when StickerRes is first used, so all 42 lists exist
     * before any field is read from outside.
     */
    public static ArrayList<String> animal = previews("StikerAnimal");

    /**
     * Returns a new list on each call, filled in order from 1 to PREVIEW_COUNT.
     */
    private static ArrayList<String> previews(String category) {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 1; i <= PREVIEW_COUNT; i++) {
            // Paths are relative and use forward slashes, with no host. Category StickerCat gives
            // photoup/Test/Original/NewSticker/StickerCat/1.png through 4.png.
            paths.add("photoup/Test/Original/NewSticker/" + category + "/" + i + ".png");
        }
        return paths;
    }
}
