/*
 * Enumerates 42 sticker category identifiers, one constant per category, with no fields or
 * behavior beyond the built-in enum methods and getAll.
 */
package app.scan;

public enum StickerId
{
    STICKERAVATAR,
    STICKERBABY,
    STICKERBIRTHDAY,
    STICKERCAT,
    STICKERCATFACE,
    STICKERCHEEK,
    STICKERCHRISTMAS,
    STICKERCREAM,
    STICKERCROWN,
    STICKERDATE,
    STICKERDIADEM,
    STICKEREMOJI,
    STICKEREYE,
    STICKERFACE,
    STICKERFRUIT,
    STICKERGIDDY,
    STICKERGLASSES,
    STICKERHAIR,
    STICKERHALLOWEEN,
    STICKERHAT,
    STICKERHEARD,
    STICKERHEART,
    STICKERJEWELRY,
    STICKERLOVE,
    STICKERMAKEUP,
    STICKERMUSCLE,
    STICKERNEWYEAR,
    STICKEROTHER,
    STICKERPET,
    STICKERRINGS,
    STICKERSALE,
    STICKERSCHOOL,
    STICKERSIXPACK,
    STICKERSPACE,
    STICKERTATOO,
    STICKERTEXT,
    STICKERTIE,
    STICKERTRAVEL,
    STICKERTYPO,
    STICKERWEATHER,
    STICKERWINGS,
    /**
     * valueOf and name() use each spelling exactly as written, so string lookups must match the
     * constant names character for character.
     */
    STIKERANIMAL;



    /**
     * Builds a fresh array on every call, listing all 42 constants in declaration order, the same
     * content as values(). Callers may modify it without affecting anyone else. A constant added
     * to the enum must also be added here, or getAll will leave it out.
     */
    public static StickerId[] getAll() {
        return new StickerId[]{
                STICKERAVATAR,
                STICKERBABY,
                STICKERBIRTHDAY,
                STICKERCAT,
                STICKERCATFACE,
                STICKERCHEEK,
                STICKERCHRISTMAS,
                STICKERCREAM,
                STICKERCROWN,
                STICKERDATE,
                STICKERDIADEM,
                STICKEREMOJI,
                STICKEREYE,
                STICKERFACE,
                STICKERFRUIT,
                STICKERGIDDY,
                STICKERGLASSES,
                STICKERHAIR,
                STICKERHALLOWEEN,
                STICKERHAT,
                STICKERHEARD,
                STICKERHEART,
                STICKERJEWELRY,
                STICKERLOVE,
                STICKERMAKEUP,
                STICKERMUSCLE,
                STICKERNEWYEAR,
                STICKEROTHER,
                STICKERPET,
                STICKERRINGS,
                STICKERSALE,
                STICKERSCHOOL,
                STICKERSIXPACK,
                STICKERSPACE,
                STICKERTATOO,
                STICKERTEXT,
                STICKERTIE,
                STICKERTRAVEL,
                STICKERTYPO,
                STICKERWEATHER,
                STICKERWINGS,
                STIKERANIMAL
        };
    }
}
