/*
 * Builds the fixed catalogue of sticker categories, creating one StickerCategory object per
 * category in a hard-coded order. Each entry pairs a name string with a StickerRes field and the
 * same two boolean flags, true and then false. The names follow the same order as the StickerId
 * constants, so a position in this list matches a position in StickerId.getAll() only as long as
 * both are edited together.
 */
package app.scan;

import ads.config.BaseList;
import java.util.ArrayList;
import model.StickerCategory;

/**
 * Used only through its static method; being abstract, the class itself cannot be instantiated.
 */
public abstract class StickerList extends BaseList
{
    /**
     * Returns a raw ArrayList, so callers get no compile-time element type and must cast entries
     * to StickerCategory. A new list with new StickerCategory objects is built on each call, so
     * one caller's changes to the list are never seen by another caller.
     */
    public static ArrayList getStickerItems()
    {
        ArrayList<StickerCategory> arrayList = new ArrayList();
        // The two booleans are identical for all 42 entries, so no category is set apart by them
        // in this list.
        arrayList.add( new StickerCategory( "StickerAvatar", StickerRes.avatar, true, false ) );
        arrayList.add( new StickerCategory( "StickerBaby", StickerRes.baby, true, false ) );
        arrayList.add( new StickerCategory( "StickerBirthday", StickerRes.birthday, true, false ) );
        arrayList.add( new StickerCategory( "StickerCat", StickerRes.cat, true, false ) );
        arrayList.add( new StickerCategory( "StickerCatFace", StickerRes.catFace, true, false ) );
        arrayList.add( new StickerCategory( "StickerCheek", StickerRes.cheek, true, false ) );
        arrayList.add( new StickerCategory( "StickerChristmas", StickerRes.christmas, true, false ) );
        arrayList.add( new StickerCategory( "StickerCream", StickerRes.cream, true, false ) );
        arrayList.add( new StickerCategory( "StickerCrown", StickerRes.crown, true, false ) );
        arrayList.add( new StickerCategory( "StickerDate", StickerRes.date, true, false ) );
        arrayList.add( new StickerCategory( "StickerDiadem", StickerRes.diadem, true, false ) );
        arrayList.add( new StickerCategory( "StickerEmoji", StickerRes.emoji, true, false ) );
        arrayList.add( new StickerCategory( "StickerEye", StickerRes.eye, true, false ) );
        arrayList.add( new StickerCategory( "StickerFace", StickerRes.face, true, false ) );
        arrayList.add( new StickerCategory( "StickerFruit", StickerRes.fruit, true, false ) );
        arrayList.add( new StickerCategory( "StickerGiddy", StickerRes.giddy, true, false ) );
        arrayList.add( new StickerCategory( "StickerGlasses", StickerRes.glasses, true, false ) );
        arrayList.add( new StickerCategory( "StickerHair", StickerRes.hair, true, false ) );
        arrayList.add( new StickerCategory( "StickerHalloween", StickerRes.halloween, true, false ) );
        arrayList.add( new StickerCategory( "StickerHat", StickerRes.hat, true, false ) );
        arrayList.add( new StickerCategory( "StickerHeard", StickerRes.heard, true, false ) );
        arrayList.add( new StickerCategory( "StickerHeart", StickerRes.heart, true, false ) );
        arrayList.add( new StickerCategory( "StickerJewelry", StickerRes.jewelry, true, false ) );
        arrayList.add( new StickerCategory( "StickerLove", StickerRes.love, true, false ) );
        arrayList.add( new StickerCategory( "StickerMakeup", StickerRes.makeup, true, false ) );
        arrayList.add( new StickerCategory( "StickerMuscle", StickerRes.muscle, true, false ) );
        arrayList.add( new StickerCategory( "StickerNewYear", StickerRes.newYear, true, false ) );
        arrayList.add( new StickerCategory( "StickerOther", StickerRes.other, true, false ) );
        arrayList.add( new StickerCategory( "StickerPet", StickerRes.pet, true, false ) );
        arrayList.add( new StickerCategory( "StickerRings", StickerRes.rings, true, false ) );
        arrayList.add( new StickerCategory( "StickerSale", StickerRes.sale, true, false ) );
        arrayList.add( new StickerCategory( "StickerSchool", StickerRes.school, true, false ) );
        arrayList.add( new StickerCategory( "StickerSixpack", StickerRes.sixpack, true, false ) );
        arrayList.add( new StickerCategory( "StickerSpace", StickerRes.space, true, false ) );
        arrayList.add( new StickerCategory( "StickerTatoo", StickerRes.tatoo, true, false ) );
        arrayList.add( new StickerCategory( "StickerText", StickerRes.text, true, false ) );
        arrayList.add( new StickerCategory( "StickerTie", StickerRes.tie, true, false ) );
        arrayList.add( new StickerCategory( "StickerTravel", StickerRes.travel, true, false ) );
        arrayList.add( new StickerCategory( "StickerTypo", StickerRes.typo, true, false ) );
        arrayList.add( new StickerCategory( "StickerWeather", StickerRes.weather, true, false ) );
        arrayList.add( new StickerCategory( "StickerWings", StickerRes.wings, true, false ) );
        // This last name is spelled StikerAnimal, matching STIKERANIMAL in StickerId, and any
        // string comparison against it must use that spelling as written.
        arrayList.add( new StickerCategory( "StikerAnimal", StickerRes.animal, true, false ) );
        StringBuilder p = new StringBuilder();
        p.append( arrayList.size() );
        p.append( "             s" );
        // The returned list always holds exactly 42 entries.
        return arrayList;
    }
}
