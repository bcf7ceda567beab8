/*
 * Static helpers that move bytes between the app's assets, its private files directory, its
 * databases directory, arbitrary file paths and in-memory values such as strings, bitmaps and
 * serialized objects. Copying is done with a 1 KB buffer loop. The public copyAssetsFile overloads
 * open the destination stream and hand it to a private helper, which also closes it. The copy
 * methods pass IOException on to the caller. Most read and write helpers instead catch it, print
 * the stack trace and return a fallback such as an empty string, null or false. The class keeps no
 * state between calls.
 */
package com.ralbenix.lotteryresult.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.channels.FileChannel;

public final class FileUtilities {

    private FileUtilities() {
    }

    /**
     * Drains the stream in 1 KB chunks into memory, closes both streams and decodes the bytes with
     * the platform default charset; if a read fails, whatever was read before the failure is still
     * returned.
     */
    private static String readInputStream(InputStream inputStream) {
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        try {
            while ((length = inputStream.read(buffer)) != -1) {
                arrayOutputStream.write(buffer, 0, length);
            }
            arrayOutputStream.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayOutputStream.toString();
    }

    /**
     * Returns the whole asset as text, or an empty string when the asset can't be opened; closing
     * the asset stream is left to readInputStream.
     */
    public static String readTextFileInAssets(Context context, String filePath) {
        AssetManager assetManager = context.getAssets();
        String result = "";
        try {
            InputStream inputStream = assetManager.open(filePath);
            result = readInputStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads a file from the app's private files directory line by line and joins the lines with no
     * separator, so a file holding "a\nb" comes back as "ab". Returns an empty string when the
     * file is missing, and the text read so far on a read error.
     */
    public static String readTextFileInContext(Context context, String fileName) {
        String ret = "";

        try {
            String path = context.getFilesDir().getAbsolutePath() + "/" + fileName;
            InputStream inputStream = new FileInputStream(path);
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(dataInputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                ret += line;
            }
            // Closing the outer DataInputStream also closes the wrapped FileInputStream.
            dataInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * Copies a file from assets to the specified destination determined by the full file name.
     *
     * @param context    Application context.
     * @param filename   Name of the file from the assets folder that needs to be copied.
     * @param outputPath Path of the file inside the destination folder.
     * @throws IOException
     */
    public static void copyAssetsFile(Context context, String filename, String outputPath) throws IOException {
        // The destination file is created or truncated here, before the asset is opened; the
        // private overload owns and closes this stream.
        OutputStream outputStream = new FileOutputStream(outputPath);
        copyAssetsFile(context, filename, outputStream);
    }

    /**
     * Same as the path overload but takes a File for the destination.
     */
    public static void copyAssetsFile(Context context, String filename, File outputFile) throws IOException {
        OutputStream outStream = new FileOutputStream(outputFile);
        copyAssetsFile(context, filename, outStream);
    }

    /**
     * Copies in 1 KB chunks until read returns -1, then flushes and closes the destination before
     * the asset stream; the caller's stream is closed here, so it must not be used afterwards.
     */
    private static void copyAssetsFile(Context context, String filename, OutputStream outStream) throws IOException {
        AssetManager assetManager = context.getAssets();
        final int BUFFER_SIZE = 1024;

        InputStream inputStream = assetManager.open(filename);
        byte[] buffer = new byte[BUFFER_SIZE];

        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, length);
        }
        outStream.flush();
        outStream.close();
        inputStream.close();
    }

    /**
     * Copy whole assets folder into new location.
     *
     * @param context Application context.
     * @param input   Name of the assets folder to be copied.
     * @param output  Name of the destination folder.
     * @throws IOException
     */
    public static void copyAssetsFolder(Context context, String input, String output) throws IOException {
        // mkdir creates only the last path element, so the parent of output must already exist for
        // the file copies below to succeed.
        File file = new File(output);
        if (!file.exists()) {
            file.mkdir();
        }

        AssetManager assetManager = context.getAssets();
        // list returns names relative to input, so each one is rejoined with input and with output
        // using "/" before opening.
        String[] files = assetManager.list(input);
        for (String fileName : files) {
            File checkFile = new File(output + "/" + fileName);
            // Files already present in the destination are skipped, not overwritten, so calling
            // this again only fills in missing files.
            if (!checkFile.exists()) {
                InputStream inputStream = assetManager.open(input + "/" + fileName);
                OutputStream outputStream = new FileOutputStream(output + "/" + fileName);
                byte[] buffer = new byte[1024];
                int length;
                // Looping while read is positive behaves like the != -1 loops elsewhere, because
                // read never returns 0 for a non-empty buffer.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                inputStream.close();
                outputStream.close();
            }
        }
    }

    /**
     * Overwrites the database file of the same name in the app's databases directory with the
     * asset's bytes; that directory must already exist, or FileOutputStream throws
     * FileNotFoundException.
     */
    public static void copyDatabase(Context context, String databaseName) throws IOException {
        // Open your local db as the input stream
        InputStream inputStream = context.getAssets().open(databaseName);
        String outFileName = context.getDatabasePath(databaseName).getPath();

        OutputStream outputStream = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }

        // Close the streams
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    /**
     * Returns null when the file doesn't exist; BitmapFactory also yields null when the file
     * exists but can't be decoded.
     */
    public static Bitmap readImageBitmap(File file) {
        Bitmap result = null;
        if (file.exists()) {
            result = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        return result;
    }

    public static Bitmap readImageBitmap(String filename) {
        return readImageBitmap(new File(filename));
    }

    /**
     * Resolves fileName against the app's private files directory and reads it as a bitmap.
     */
    public static Bitmap readImageFromContext(Context context, String fileName) {
        File contextFolder = new File(context.getFilesDir().getAbsolutePath());
        return readImageBitmap(new File(contextFolder, fileName));
    }

    /**
     * Returns null when the asset is missing or undecodable.
     */
    public static Bitmap readImageFromAssets(Context context, String assetsPath) {
        AssetManager assetManager = context.getAssets();
        Bitmap result = null;
        try {
            InputStream inputStream = assetManager.open(assetsPath);
            result = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Saves as PNG; the quality value 100 is ignored for this lossless format. Returns false if
     * compress or writing fails.
     */
    public static boolean saveImageBitmap(Bitmap bitmapImage, File imageFile) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            boolean saved = bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            // The stream is closed even when compress reports failure, and that false result is
            // what the caller gets.
            fileOutputStream.close();
            return saved;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Wraps the path in a File and delegates.
     */
    public static boolean saveImageBitmap(Bitmap bitmapImage, String filename) {
        return saveImageBitmap(bitmapImage, new File(filename));
    }

    /**
     * Saves the bitmap as PNG into the app's private files directory under fileName.
     */
    public static boolean saveImageToFileInContext(Context context, Bitmap bitmapImage, String fileName) {
        File contextFolder = new File(context.getFilesDir().getAbsolutePath());
        return saveImageBitmap(bitmapImage, new File(contextFolder, fileName));
    }

    //context.openFileOutput
    public static void writeTextToFileInContext(Context context, String fileName, String content) {
        try {
            // MODE_PRIVATE replaces any existing file rather than appending to it; the text is
            // encoded with the platform default charset.
            FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            outputStreamWriter.write(content);
            outputStreamWriter.flush();
            outputStreamWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * With append true the content is added to the end of an existing file, with false the file is
     * replaced; errors are only printed.
     */
    public static void writeTextFile(String content, String path, boolean append) {
        try {
            FileWriter fileWriter = new FileWriter(path, append);
            writeTextFile(content, fileWriter);
            // The helper has already closed this writer through its BufferedWriter, and closing it
            // again has no effect.
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeTextFile(String content, File file, boolean append) {
        try {
            FileWriter fileWriter = new FileWriter(file, append);
            writeTextFile(content, fileWriter);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closing the BufferedWriter flushes its buffer into fileWriter and closes fileWriter as well.
     */
    private static void writeTextFile(String content, FileWriter fileWriter) throws IOException {
        BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
        bufferedWriter.write(content);
        bufferedWriter.close();
    }

    /**
     * Stores object with Java serialization in a file under the private files directory, replacing
     * earlier content. Returns false when the object graph isn't Serializable, since
     * NotSerializableException is an IOException, or when any write fails.
     */
    public static boolean writeObjectToFile(Context context, String relativePath, Object object) {
        String filePath = context.getFilesDir().getAbsolutePath() + "/" + relativePath;

        File file = new File(filePath);
        // Subdirectories in relativePath are not created, so createNewFile throws when they are
        // missing and the method returns false.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        try {
            OutputStream fileOut = new FileOutputStream(filePath);
            OutputStream bufferedOut = new BufferedOutputStream(fileOut);
            ObjectOutput objectOutputStream = new ObjectOutputStream(bufferedOut);
            try {
                objectOutputStream.writeObject(object);
            } finally {
                // Closing in finally flushes the BufferedOutputStream, so the bytes reach the file
                // only at this point; it also releases the file if writeObject throws.
                objectOutputStream.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Counterpart to writeObjectToFile. It returns the deserialized object for the caller to cast,
     * or null when the file is missing, the class is unknown or reading fails. A stored null also
     * reads back as null.
     */
    public static Object readObjectFromFile(Context context, String relativePath) {
        String filePath = context.getFilesDir().getAbsolutePath() + "/" + relativePath;

        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        try {
            InputStream fileIn = new FileInputStream(filePath);
            InputStream bufferedIn = new BufferedInputStream(fileIn);
            ObjectInput objectInputStream = new ObjectInputStream(bufferedIn);
            try {
                return objectInputStream.readObject();
            } finally {
                objectInputStream.close();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks if external storage is available for read and write
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable; read-only, removed or unmounted media give false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Checks if external storage is available to at least read
     */
    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        // Read-only mounts count as readable too, unlike isExternalStorageWritable.
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    /**
     * Copies src to dst with FileChannel.transferTo, creating or truncating dst. The finally block
     * closes both channels and both streams even if the transfer throws.
     */
    public static void copyFile(File src, File dst) throws IOException {
        FileInputStream inStream = new FileInputStream(src);
        FileOutputStream outStream = new FileOutputStream(dst);
        FileChannel inChannel = inStream.getChannel();
        FileChannel outChannel = outStream.getChannel();
        try {
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
            inStream.close();
            outStream.close();
        }
    }
}
