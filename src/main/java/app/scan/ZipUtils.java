/*
 * Extracts every entry of a zip file into a target directory, creating folders as needed and
 * overwriting files that already exist.
 */
package app.scan;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class ZipUtils
{
    public static void unzip(String filePath, String decompressDirPath) throws IOException {

        ZipInputStream zipInputStream = new ZipInputStream( new FileInputStream( filePath ) );
        // Canonical form plus a trailing separator, so the prefix test below cannot match a
        // sibling directory such as target2.
        String targetDirPath = new File( decompressDirPath ).getCanonicalPath() + File.separator;
        ZipEntry zipEntry;
        while ( ( zipEntry = zipInputStream.getNextEntry() ) != null )
        {
            String name = zipEntry.getName();
            // skip entries that would be written outside the target directory
            if ( !new File( decompressDirPath + File.separator + name ).getCanonicalPath().startsWith( targetDirPath ) ) {
                continue;
            }
            if ( zipEntry.isDirectory() ) {
                // Drops the final character, the trailing slash that zip directory entries end
                // with, before creating the folder.
                name = name.substring( 0 , name.length()-1 );
                File folder = new File( decompressDirPath + File.separator + name );
                folder.mkdirs();
            } else {
                File file = new File( decompressDirPath + File.separator + name );
                // Parent folders are created here because a file entry can come before its
                // directory entry, or without one.
                if ( !file.exists() ) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream( file );
                int len;
                byte [] buffer = new byte[1024];
                // read returns -1 at the end of the current entry rather than the whole archive,
                // so each pass of this loop copies exactly one file.
                while ( ( len = zipInputStream.read( buffer )) != -1 ) {
                    fos.write( buffer , 0 , len );
                    fos.flush();
                }
                fos.close();
            }
        }
        zipInputStream.close();
    }
}
