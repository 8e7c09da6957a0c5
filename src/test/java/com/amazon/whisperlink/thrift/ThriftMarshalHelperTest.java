/*
 * Serializes app.recording structs with ThriftSerializer, reads them back with ThriftDeserializer,
 * and compares the result with equals and through getters. The first test covers a nested struct,
 * a string map, and the set flags of primitive fields. The second covers a list of enum values and
 * its order.
 */
package com.amazon.whisperlink.thrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.recording.EPGMetadata;
import app.recording.PostAction;
import app.recording.RecordedProgram;
import app.recording.RecordingInstruction;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A WhisperPlay struct of the tree written through TBinaryProtocol by the reflective marshaller
 * and read back is equal to the original, primitives' set flags included.
 */
@RunWith(RobolectricTestRunner.class)
public class ThriftMarshalHelperTest {

    @Test
    public void recordedProgramRoundTripsThroughBinaryProtocol() throws Exception {
        Map<String, String> extra = new HashMap<>();
        extra.put("channel", "7");
        EPGMetadata epg = new EPGMetadata(1000L, 4600L, "prog-1", "News", extra);
        // The assertions after the round trip expect this construction to leave file size marked
        // set and weak signal unset. Both states must survive the trip.
        RecordedProgram program = new RecordedProgram("v2", "rec-9", true, 1000L, 4600L, false, 3, 1,
                null, epg, 123456789L);
        // Set through a setter after construction, so a field assigned that way is also part of
        // the equality check.
        program.setExternalFileSystemUUID("usb-1");

        byte[] bytes = new ThriftSerializer<RecordedProgram>().serialize(program);
        // The class is passed explicitly because the type parameter is erased at runtime.
        RecordedProgram back = new ThriftDeserializer<RecordedProgram>().deserialize(RecordedProgram.class, bytes);

        assertEquals(program, back);
        // Reads a value from inside the nested EPGMetadata, beyond what equals reports.
        assertEquals(4600L, back.getEpgMetadata().getProgramEndTime());
        assertTrue(back.isFileSizeSet());
        // an unset primitive stays unset on the other side
        assertFalse(back.isWeakSignalSet());
    }

    @Test
    public void enumListIsSentByValueAndReadBack() throws Exception {
        // Two constants in a fixed order. The list comparison below checks the order as well as
        // the values.
        RecordingInstruction instruction = new RecordingInstruction("v1", "ri-1", true,
                Arrays.asList(PostAction.TRANSCODE_FOR_MOBILE, PostAction.SKIP_FOR_AUTO_DELETE), null, null);

        byte[] bytes = new ThriftSerializer<RecordingInstruction>().serialize(instruction);
        RecordingInstruction back = new ThriftDeserializer<RecordingInstruction>()
                .deserialize(RecordingInstruction.class, bytes);

        assertEquals(Arrays.asList(PostAction.TRANSCODE_FOR_MOBILE, PostAction.SKIP_FOR_AUTO_DELETE),
                back.getPostActions());
        assertEquals(instruction, back);
    }
}
