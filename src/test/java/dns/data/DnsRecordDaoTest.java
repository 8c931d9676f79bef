/*
 * Exercises the DNS record DAO against an in-memory Room database that is built fresh for each
 * test, so no test sees another test's rows. A record holds a host, a TTL and a list of IP
 * entries, each with a version number. The tests check ordering, lookup by host, deletion,
 * replacement when a host repeats, and reading back a record stored with a null IP list.
 */
package dns.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.didiglobal.lolly.data.DnsRecord;
import com.didiglobal.lolly.data.IpRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DnsRecordDaoTest {
    private DnsDatabase db;
    private DnsRecordDao dao;

    @Before
    public void setUp() {
        // Main-thread queries are allowed because the tests call the DAO directly on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DnsDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.dnsRecordDao();
    }

    @After
    public void tearDown() {
        // Closing the in-memory database discards all of its rows.
        db.close();
    }

    /** HTTP-DNS records are stored, read back sorted by host with their IPs, and deleted. */
    @Test
    public void insertQueryDelete() {
        dao.insert(new DnsRecord("b.example.com", 60, Arrays.asList(new IpRecord("127.0.0.2", 4))));
        // This record is inserted after the b record, so getting it first from findAll proves the
        // order is by host, not by insertion.
        dao.insert(new DnsRecord("a.example.com", 30,
                Arrays.asList(new IpRecord("127.0.0.1", 4), new IpRecord("::1", 6))));

        List<DnsRecord> all = dao.findAll();
        assertEquals(2, all.size());
        assertEquals("a.example.com", all.get(0).getHost());
        assertEquals("b.example.com", all.get(1).getHost());
        DnsRecord a = dao.findByHost("a.example.com");
        assertEquals(30, a.getTtl());
        assertEquals(2, a.getIps().size());
        // The IP list comes back in insertion order, so index 1 is the second entry: the IPv6
        // loopback with type 6.
        assertEquals("::1", a.getIps().get(1).getIp());
        assertEquals(6, a.getIps().get(1).getType());

        dao.delete(a);
        // After delete, the lookup by host returns null instead of throwing.
        assertNull(dao.findByHost("a.example.com"));
        assertEquals(1, dao.findAll().size());
    }

    /** A record with a host already stored replaces the old one. */
    @Test
    public void insertReplacesSameHost() {
        dao.insert(new DnsRecord("a.example.com", 30, Arrays.asList(new IpRecord("127.0.0.1", 4))));
        dao.insert(new DnsRecord("a.example.com", 90, Arrays.asList(new IpRecord("127.0.0.3", 4))));

        assertEquals(1, dao.findAll().size());
        DnsRecord a = dao.findByHost("a.example.com");
        assertEquals(90, a.getTtl());
        assertEquals("127.0.0.3", a.getIps().get(0).getIp());
    }

    /** A record stored without IPs (an empty column) reads back with none, and nothing is printed. */
    @Test
    public void emptyIpColumnReadsAsNoIpsQuietly() {
        dao.insert(new DnsRecord("c.example.com", 10, null));
        // Standard error is swapped for a buffer so that anything the read path prints while
        // converting the empty column is caught.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed));
        try {
            assertTrue(dao.findByHost("c.example.com").getIps().isEmpty());
        } finally {
            // The stream is restored in finally, so a failed assertion does not leave the rest of
            // the run writing into the buffer.
            System.setErr(err);
        }
        // This is checked only after the stream is restored, so an empty buffer means the read
        // printed nothing.
        assertEquals("", printed.toString());
    }
}
