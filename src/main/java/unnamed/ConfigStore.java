/*
 * Stores the configuration in record 1 of the RMS record store "buyt", and both methods create
 * that store if it does not exist. saveConfig counts the records and adds the bytes of a
 * DataOutputStream when the store is empty, or overwrites record 1 when it is not. loadConfig logs
 * a message when no record exists, and otherwise wraps record 1 in a DataInputStream. Each method
 * closes the store in its finally block and ignores errors from closing.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public final class ConfigStore {
    static {
        new Vector();
    }

    public static void saveConfig() {
        RecordStore recordStore = null;
        try {
            recordStore = RecordStore.openRecordStore("buyt", true);
            // Passing no filter and no comparator counts every record, which decides between
            // adding and overwriting below.
            int i = recordStore.enumerateRecords(null, null, true).numRecords();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            new DataOutputStream(baos);
            byte data[] = baos.toByteArray();
            baos.close();
            // RMS numbers records from 1, so the first add in an empty store creates record 1, and
            // later saves overwrite that same record.
            if (i < 1)
                recordStore.addRecord(data, 0, data.length);
            else
                recordStore.setRecord(1, data, 0, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                recordStore.closeRecordStore();
            } catch (Exception exception1) {
            }
        }
    }


    public static void loadConfig() {
        RecordStore recordStore = null;
        try {
            recordStore = RecordStore.openRecordStore("buyt", true);
            if (recordStore.enumerateRecords(null, null, true).numRecords() < 1) {
                System.out.println("khong luu gi trong config rms");
            } else {
                byte recordData[] = recordStore.getRecord(1);
                new DataInputStream(new ByteArrayInputStream(recordData));
             
            }
        } catch (Exception e) {
        } finally {
            try {
                // The null check covers an openRecordStore call that threw before any store was
                // assigned.
                if (recordStore != null)
                    recordStore.closeRecordStore();
            } catch (Exception exception) {
            }
        }
    }
}
