// Stand-in for the coroutines library's owner of an object buffer (a type only).
package buffer;

public interface BufferOwner {
}
