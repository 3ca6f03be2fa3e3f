/*
 * Groups one folder's path and name with its image entries, all set together by the one
 * constructor.
 */
package com.rallavo.libbase.model

class FileByFolder {
    var linkFolder= ""
    var folderName =""
    var arrImage =ArrayList<ItemImageFile>()
    constructor( linkFolder:String,folderName: String,arrImage: ArrayList<ItemImageFile>){
        this.linkFolder =linkFolder
        this.folderName =folderName
        this.arrImage =arrImage
    }
}
