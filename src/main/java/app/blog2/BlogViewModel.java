package app.blog2;

import d.n.d0;

import g.m.b.e_2;

/**
 * Keeps the repository it is given and adds no other state.
 */
public final class BlogViewModel extends d0 {
    public final BlogRepository repository;

    public BlogViewModel(BlogRepository blogRepository) {
        e_2.f(blogRepository, "blogRepository");
        this.repository = blogRepository;
    }
}
