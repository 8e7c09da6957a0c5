/*
 * Stand-in for the WhisperLink SDK's endpoint serializer (named serialization.EndpointSerializer
 * by the tree's Thrift marshalling code): turns a service endpoint into the string that goes on
 * the wire and back.
 */
package serialization;

import app.whisper.DeviceService;

import java.io.IOException;

public interface EndpointSerializer {
    String serialize(DeviceService endpoint) throws IOException;

    DeviceService deserialize(String serialized) throws IOException;
}
