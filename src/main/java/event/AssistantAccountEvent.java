package event;

/**
 * Posted on the event bus when the voice assistant's account changed.
 */
public class AssistantAccountEvent {
}
