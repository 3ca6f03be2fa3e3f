/*
 * Pairs an image file path with a selection flag that starts as false.
 */
package com.rallavo.libbase.model

class ItemImageFile {
    var check =false
    var pathFile =""
    constructor(pathFile:String){
        this.pathFile =pathFile
    }

}
